/*
 * Binds the message center layout to typed fields. inflate builds the view from its layout
 * resource, optionally adds it to a parent and hands it to bind, which checks for the single
 * required child, the banned tip view. The root also serves as layoutMessageCenter, so two fields
 * hold one ZZLinearLayout. Each method but getRootView first offers the call to PatchProxy and
 * returns its result when the proxy reports the call supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutMessageCenterBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  /**
   * Found by id anywhere under the root; bind throws if it is absent.
   */
  @NonNull
  public final BannedTipView2 bannedTipView;

  @NonNull
  public final ZZLinearLayout layoutMessageCenter;

  private LayoutMessageCenterBinding(@NonNull ZZLinearLayout rootView,
      @NonNull BannedTipView2 bannedTipView, @NonNull ZZLinearLayout layoutMessageCenter) {
    this.rootView = rootView;
    this.bannedTipView = bannedTipView;
    this.layoutMessageCenter = layoutMessageCenter;
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Patch check first; when it is not supported, the typed root is returned widened to View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61685, new Class[0], View.class);
    if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static LayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 61682, new Class[]{ LayoutInflater.class }, LayoutMessageCenterBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutMessageCenterBinding) proxyResult.result;
        }
    // Delegates with a null parent and attach false, so addView is never reached on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 61683, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, LayoutMessageCenterBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutMessageCenterBinding) proxyResult.result;
        }
    // Attach stays false so root is the inflated view itself; attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(LayoutRes2.layout_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageCenterBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 61684, new Class[]{ View.class }, LayoutMessageCenterBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutMessageCenterBinding) proxyResult.result;
        }
    // After a break, id still holds the lookup that returned null, for the message below.
    int id;
    missingId: {
      id = ViewIds.banned_tip_view;
      BannedTipView2 bannedTipView = rootView.findViewById(id);
      if (bannedTipView == null) {
        break missingId;
      }

      // The root field and layoutMessageCenter both receive this same view; a root that is not a
      // ZZLinearLayout throws ClassCastException here.
      ZZLinearLayout layoutMessageCenter = (ZZLinearLayout) rootView;

      return new LayoutMessageCenterBinding((ZZLinearLayout) rootView, bannedTipView, layoutMessageCenter);
    }
    // Reached only when banned_tip_view was not found, since that is the only break, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
