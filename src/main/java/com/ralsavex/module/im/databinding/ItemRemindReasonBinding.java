/*
 * Binds the item_remind_reason layout, whose root view is itself the ZZTextView exposed as
 * remindReason, so no child is looked up by id. inflate builds the tree and passes its root to
 * bind, which only checks and casts it before wrapping it. Each method first consults
 * PatchProxy.proxy with the static changeQuickRedirect and returns that result instead of running
 * its body when isSupported is true.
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
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;

public final class ItemRemindReasonBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZTextView rootView;

  @NonNull
  public final ZZTextView remindReason;

  /**
   * bind passes the same object for both arguments, so rootView and remindReason always refer to
   * one view.
   */
  private ItemRemindReasonBinding(@NonNull ZZTextView rootView,
      @NonNull ZZTextView remindReason) {
    this.rootView = rootView;
    this.remindReason = remindReason;
  }

  @Override
  @NonNull
  public ZZTextView getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61607, new Class[0], View.class);
    if (result.isSupported) {
      return (ZZTextView) result.result;
    }
    return rootView;
  }

  @NonNull
  public static ItemRemindReasonBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61604, new Class[]{LayoutInflater.class}, ItemRemindReasonBinding.class);
    if (result.isSupported) {
      return (ItemRemindReasonBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61605, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRemindReasonBinding.class);
    if (result.isSupported) {
      return (ItemRemindReasonBinding) result.result;
    }
    // Passing parent while attachToParent stays false lets the inflater build layout params for
    // the root, and the flag below controls the attach; a true flag with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(LayoutRes2.item_remind_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindReasonBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61606, new Class[]{View.class}, ItemRemindReasonBinding.class);
    if (result.isSupported) {
      return (ItemRemindReasonBinding) result.result;
    }
    // A cast of null would succeed and give a binding with null fields, so null is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; any other root type throws ClassCastException.
    ZZTextView remindReason = (ZZTextView) rootView;

    return new ItemRemindReasonBinding((ZZTextView) rootView, remindReason);
  }
}
