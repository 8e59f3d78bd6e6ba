/*
 * Wraps the root of layout R.layout.ti, a FrameLayout with no children bound, in a ViewBinding.
 * inflate creates the view, attaches it to a parent only on request, and passes it to bind, which
 * simply checks and casts the root. Every method first gives PatchProxy.proxy, through the static
 * changeQuickRedirect, the chance to supply the result.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;

/**
 * A view binding class for the layout R.layout.ti.
 */
public final class DialogFullScrrenImageBinding implements ViewBinding {
  /**
   * This static field is shared by every instance and the static methods, and is passed to each
   * PatchProxy.proxy call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final FrameLayout rootView;

  private DialogFullScrrenImageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6788, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // When the proxy does not handle the call, this returns the same FrameLayout that
    // getRootLayout() returns.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates the tree represented in the layout file, without attaching the binding to a parent.
   */
  @NonNull
  public static DialogFullScrrenImageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6785, new Class[]{LayoutInflater.class}, DialogFullScrrenImageBinding.class);
    if (proxyResult.isSupported) {
      return (DialogFullScrrenImageBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaching it to the given parent.
   */
  @NonNull
  public static DialogFullScrrenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6786, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogFullScrrenImageBinding.class);
    if (proxyResult.isSupported) {
      return (DialogFullScrrenImageBinding) proxyResult.result;
    }
    // The view is never attached by the inflater. With attachToParent true, the next line attaches
    // it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of the root layout to a DialogFullScrrenImageBinding instance.
   */
  @NonNull
  public static DialogFullScrrenImageBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6787, new Class[]{View.class}, DialogFullScrrenImageBinding.class);
    if (proxyResult.isSupported) {
      return (DialogFullScrrenImageBinding) proxyResult.result;
    }
    // No child lookups happen here, so this check and the cast below are the only ways bind can
    // fail: a null root throws NullPointerException with message rootView, and a non-FrameLayout
    // root throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFullScrrenImageBinding((FrameLayout) rootView);
  }
}
