/*
 * Wraps an order active-link layout whose root is itself a ZZLinearLayout, so binding needs no
 * child lookups. inflate builds the tree from R.layout.a1t and passes its root to bind. bind
 * returns a binding in which rootView and activeLinkLayout are the same object. As in the other
 * bindings, each proxied method returns the PatchProxy result when it is supported and otherwise
 * runs its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class FragmentOrderActiveLinkBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final ZZLinearLayout activeLinkLayout;

  private FragmentOrderActiveLinkBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout activeLinkLayout) {
    this.rootView = rootView;
    this.activeLinkLayout = activeLinkLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Instance call, so the proxy gets this and false; the static methods pass null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7790, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }

    return getRootLayout();
  }

  // Root view with its concrete layout type.
  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderActiveLinkBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7787, new Class[]{LayoutInflater.class}, FragmentOrderActiveLinkBinding.class);
    if (result.isSupported) {
      return (FragmentOrderActiveLinkBinding) result.result;
    }

    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderActiveLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7788, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderActiveLinkBinding.class);
    if (result.isSupported) {
      return (FragmentOrderActiveLinkBinding) result.result;
    }

    // Inflated without attaching so that the returned view is the layout root and not parent.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.a1t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderActiveLinkBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7789, new Class[]{View.class}, FragmentOrderActiveLinkBinding.class);
    if (result.isSupported) {
      return (FragmentOrderActiveLinkBinding) result.result;
    }

    // This binding does no findViewById, so a null root is caught here and throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so a root that is not a ZZLinearLayout throws ClassCastException
    // on this cast.
    ZZLinearLayout activeLinkLayout = (ZZLinearLayout) rootView;

    return new FragmentOrderActiveLinkBinding((ZZLinearLayout) rootView, activeLinkLayout);
  }
}
