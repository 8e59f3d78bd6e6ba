/*
 * Binds the candy-styled message center head bar layout, a ConstraintLayout root with five typed
 * child views. inflate creates the view from its layout resource, optionally adds it to a parent,
 * then passes it to bind, which looks up the children in declared order and stops at the first
 * absent one. Each method except getRootView first consults PatchProxy and returns the proxied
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutMessageCenterHeadBarCandyBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Not looked up by id like the children; bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZImageView headBarBack;

  @NonNull
  public final ZZTextView headBarTitle;

  @NonNull
  public final ZZImageView ivCleanUnread;

  @NonNull
  public final ZZImageView settingEntrance;

  @NonNull
  public final ZZTextView unreadCount;

  private LayoutMessageCenterHeadBarCandyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZImageView headBarBack, @NonNull ZZTextView headBarTitle,
      @NonNull ZZImageView ivCleanUnread, @NonNull ZZImageView settingEntrance,
      @NonNull ZZTextView unreadCount) {
    this.rootView = rootView;
    this.headBarBack = headBarBack;
    this.headBarTitle = headBarTitle;
    this.ivCleanUnread = ivCleanUnread;
    this.settingEntrance = settingEntrance;
    this.unreadCount = unreadCount;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the proxy reports the call as supported its result is returned; otherwise the typed
    // root is returned as a View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61689, new Class[0], View.class);
    if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static LayoutMessageCenterHeadBarCandyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 61686, new Class[]{ LayoutInflater.class }, LayoutMessageCenterHeadBarCandyBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutMessageCenterHeadBarCandyBinding) proxyResult.result;
        }
    // Null parent and attach false, so the result is detached and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageCenterHeadBarCandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 61687, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, LayoutMessageCenterHeadBarCandyBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutMessageCenterHeadBarCandyBinding) proxyResult.result;
        }
    // Attach is false here so root is the inflated view rather than the parent; passing parent
    // still lets the inflater build layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutRes2.layout_message_center_head_bar_candy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageCenterHeadBarCandyBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 61688, new Class[]{ View.class }, LayoutMessageCenterHeadBarCandyBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutMessageCenterHeadBarCandyBinding) proxyResult.result;
        }
    // id tracks the lookup in progress. If head_bar_back and head_bar_title are found but
    // iv_clean_unread is null, id stays ViewIds.iv_clean_unread, the exception names that
    // resource, and the two later lookups never run.
    int id;
    missingId: {
      id = ViewIds.head_bar_back;
      ZZImageView headBarBack = rootView.findViewById(id);
      if (headBarBack == null) {
        break missingId;
      }

      id = ViewIds.head_bar_title;
      ZZTextView headBarTitle = rootView.findViewById(id);
      if (headBarTitle == null) {
        break missingId;
      }

      id = ViewIds.iv_clean_unread;
      ZZImageView ivCleanUnread = rootView.findViewById(id);
      if (ivCleanUnread == null) {
        break missingId;
      }

      id = ViewIds.setting_entrance;
      ZZImageView settingEntrance = rootView.findViewById(id);
      if (settingEntrance == null) {
        break missingId;
      }

      id = ViewIds.unread_count;
      ZZTextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutMessageCenterHeadBarCandyBinding((ConstraintLayout) rootView, headBarBack,
          headBarTitle, ivCleanUnread, settingEntrance, unreadCount);
    }
    // Converts the numeric id into its package:type/name resource string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
