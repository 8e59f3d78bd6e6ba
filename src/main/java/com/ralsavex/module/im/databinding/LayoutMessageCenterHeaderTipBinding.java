/*
 * Binds the message center header tip layout, a ZZFrameLayout root holding a ConstraintLayout, a
 * close image and two text views. inflate produces the view from its resource and defers to bind,
 * which finds the four children by id in order and throws a NullPointerException naming the first
 * one that is absent. Each method other than getRootView first asks PatchProxy and returns its
 * result when the proxy reports the call supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutMessageCenterHeaderTipBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Unlike the four children, this is not looked up by id; bind casts the view it receives to
   * ZZFrameLayout.
   */
  @NonNull
  private final ZZFrameLayout rootView;

  /**
   * Typed as a ConstraintLayout and found by the banned_tip_view id under this root.
   */
  @NonNull
  public final ConstraintLayout bannedTipView;

  @NonNull
  public final ZZImageView tipClose;

  @NonNull
  public final ZZTextView tipOperateBtn;

  @NonNull
  public final ZZTextView tipTitle;

  private LayoutMessageCenterHeaderTipBinding(@NonNull ZZFrameLayout rootView,
      @NonNull ConstraintLayout bannedTipView, @NonNull ZZImageView tipClose,
      @NonNull ZZTextView tipOperateBtn, @NonNull ZZTextView tipTitle) {
    this.rootView = rootView;
    this.bannedTipView = bannedTipView;
    this.tipClose = tipClose;
    this.tipOperateBtn = tipOperateBtn;
    this.tipTitle = tipTitle;
  }

  @NonNull
  public ZZFrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported proxy result replaces the body; otherwise the typed root is returned widened to
    // View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61693, new Class[0], View.class);
    if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static LayoutMessageCenterHeaderTipBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 61690, new Class[]{ LayoutInflater.class }, LayoutMessageCenterHeaderTipBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutMessageCenterHeaderTipBinding) proxyResult.result;
        }
    // Delegates with a null parent and attach false, so no addView runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageCenterHeaderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 61691, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, LayoutMessageCenterHeaderTipBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutMessageCenterHeaderTipBinding) proxyResult.result;
        }
    // Inflating detached and then adding by hand keeps root as the inflated view; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutRes2.layout_message_center_header_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageCenterHeaderTipBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 61692, new Class[]{ View.class }, LayoutMessageCenterHeaderTipBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutMessageCenterHeaderTipBinding) proxyResult.result;
        }
    // id holds the most recent lookup, so a null from tip_operate_btn leaves id at
    // ViewIds.tip_operate_btn and the error names it while tip_title is never searched.
    int id;
    missingId: {
      id = ViewIds.banned_tip_view;
      ConstraintLayout bannedTipView = rootView.findViewById(id);
      if (bannedTipView == null) {
        break missingId;
      }

      id = ViewIds.tip_close;
      ZZImageView tipClose = rootView.findViewById(id);
      if (tipClose == null) {
        break missingId;
      }

      id = ViewIds.tip_operate_btn;
      ZZTextView tipOperateBtn = rootView.findViewById(id);
      if (tipOperateBtn == null) {
        break missingId;
      }

      id = ViewIds.tip_title;
      ZZTextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      // Only reached when all four children were found; a root of another type throws
      // ClassCastException on this cast.
      return new LayoutMessageCenterHeaderTipBinding((ZZFrameLayout) rootView, bannedTipView,
          tipClose, tipOperateBtn, tipTitle);
    }
    // Resolves the id to its package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
