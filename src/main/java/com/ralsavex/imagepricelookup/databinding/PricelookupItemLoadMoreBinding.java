/*
 * Wraps the load-more list item layout in a ViewBinding; its root is a FrameLayout and no child
 * views are referenced. Both inflate overloads end in bind, which checks and casts the root, and
 * getRoot then returns that stored view. Each public method first calls PatchProxy, and when the
 * result is marked supported, that result is returned in place of the body.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resource.ids.LayoutIds;

public final class PricelookupItemLoadMoreBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy call in this class, together with the instance for getRoot or null
   * for the static methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  private PricelookupItemLoadMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49285, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (FrameLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static PricelookupItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49282, new Class[]{LayoutInflater.class}, PricelookupItemLoadMoreBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemLoadMoreBinding) proxyResult.result;
    }
    // With no parent and false, the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricelookupItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 49283, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupItemLoadMoreBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemLoadMoreBinding) proxyResult.result;
    }
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // still returning the item view itself. The explicit addView attaches it only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pricelookup_item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricelookupItemLoadMoreBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49284, new Class[]{View.class}, PricelookupItemLoadMoreBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemLoadMoreBinding) proxyResult.result;
    }
    // A null root fails here with a message naming the argument, before the FrameLayout cast. A
    // non-null root of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PricelookupItemLoadMoreBinding((FrameLayout) rootView);
  }
}
