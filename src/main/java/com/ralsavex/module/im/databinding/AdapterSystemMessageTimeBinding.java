/*
 * Binds the system-message time row, whose layout is a single text view: the root itself is the
 * only bound view, so rootView and tvTime hold the same object. The one-argument inflate defers to
 * the three-argument one, which inflates the layout and passes the root to bind. Each public
 * method first lets a Robust patch on changeQuickRedirect handle the call and returns the patch's
 * result when it is supported.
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

/**
 * This class contains references to views declared in {@code res/layout/adapter_system_message_time.xml}.
 */
public final class AdapterSystemMessageTimeBinding implements ViewBinding {
  /**
   * Static Robust patch hook; when no installed patch supports a call, each public method runs its
   * own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZTextView rootView;

  @NonNull
  public final ZZTextView tvTime;

  private AdapterSystemMessageTimeBinding(@NonNull ZZTextView rootView,
      @NonNull ZZTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ZZTextView getRoot() {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageTimeBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61483, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZTextView) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterSystemMessageTimeBinding inflate(@NonNull LayoutInflater inflater) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageTimeBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61480, new Class[]{LayoutInflater.class}, AdapterSystemMessageTimeBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageTimeBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemMessageTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageTimeBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61481, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterSystemMessageTimeBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageTimeBinding) proxyResult.result;
    }
    // Parent only supplies layout params here; attaching by hand keeps the returned root the text
    // view itself, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(LayoutRes2.adapter_system_message_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemMessageTimeBinding bind(@NonNull View rootView) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageTimeBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61482, new Class[]{View.class}, AdapterSystemMessageTimeBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageTimeBinding) proxyResult.result;
    }

    // No child lookup is needed because the root is the bound view, so this check is what stops a
    // null root from producing a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same view; a root that is not a ZZTextView fails here with
    // ClassCastException.
    return new AdapterSystemMessageTimeBinding((ZZTextView) rootView, (ZZTextView) rootView);
  }
}
