/*
 * Binds the system-message "more" row layout: its root is a linear layout that is also exposed as
 * layoutMore, with one required text view inside. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout and hands the root to bind; bind can also be
 * called directly on an existing view. Each public method first offers the call to the Robust
 * patch hook held in changeQuickRedirect and returns the patch's result when the patch supports
 * the call.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * This class contains references to views declared in {@code res/layout/adapter_system_message_more.xml}.
 */
public final class AdapterSystemMessageMoreBinding implements ViewBinding {
  /**
   * Robust patch hook shared by all instances; when no installed patch supports a call, each
   * public method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZLinearLayout layoutMore;

  @NonNull
  public final ZZTextView tvMore;

  private AdapterSystemMessageMoreBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout layoutMore, @NonNull ZZTextView tvMore) {
    this.rootView = rootView;
    this.layoutMore = layoutMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageMoreBinding.changeQuickRedirect;
    // A patch's result is cast to ZZLinearLayout, so a patch must return that type; otherwise this
    // returns the root fixed at construction, the same object as layoutMore.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61475, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZLinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterSystemMessageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageMoreBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61472, new Class[]{LayoutInflater.class}, AdapterSystemMessageMoreBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageMoreBinding) proxyResult.result;
    }
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemMessageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageMoreBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61473, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterSystemMessageMoreBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageMoreBinding) proxyResult.result;
    }
    // Passing parent with attach false lets the inflater build layout params from the parent, and
    // attaching by hand means bind gets the inflated root, not the parent; attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(LayoutRes2.adapter_system_message_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemMessageMoreBinding bind(@NonNull View rootView) {
    ChangeQuickRedirect changeQuickRedirect = AdapterSystemMessageMoreBinding.changeQuickRedirect;
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61474, new Class[]{View.class}, AdapterSystemMessageMoreBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSystemMessageMoreBinding) proxyResult.result;
    }
    // If tv_more is absent, bind throws with the id's resource name instead of returning a binding
    // with a null field.
    ZZTextView tvMore = rootView.findViewById(ViewIds.tv_more);
    if (tvMore == null) {
      String missingId = rootView.getResources().getResourceName(ViewIds.tv_more);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root layout doubles as layoutMore.
    return new AdapterSystemMessageMoreBinding((ZZLinearLayout) rootView, (ZZLinearLayout) rootView, tvMore);
  }
}
