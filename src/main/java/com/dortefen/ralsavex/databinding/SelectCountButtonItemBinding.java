/*
 * Wraps R.layout.b6b, whose root is itself a ZZButton with no child views looked up, so the
 * binding holds only that root. inflate inflates the layout and passes the result to bind, which
 * checks for null and casts. Each public method first lets PatchProxy, through
 * changeQuickRedirect, supply the result when it is supported.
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
import com.ralsavex.uilib.common.ZZButton;

public final class SelectCountButtonItemBinding implements ViewBinding {

  /**
   * Static redirect passed to PatchProxy by each method of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZButton rootView;

  /**
   * Only the root is stored, as there are no child views to bind.
   */
  private SelectCountButtonItemBinding(@NonNull ZZButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZZButton getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
        false, 11246, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZButton) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SelectCountButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 11243, new Class[]{LayoutInflater.class},
        SelectCountButtonItemBinding.class);
    if (proxyResult.isSupported) {
      return (SelectCountButtonItemBinding) proxyResult.result;
    }
    // Null parent and no attaching; the caller decides where the button goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCountButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 11244,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SelectCountButtonItemBinding.class);
    if (proxyResult.isSupported) {
      return (SelectCountButtonItemBinding) proxyResult.result;
    }
    // attachToRoot stays false so that the inflated button, not the parent, reaches bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.b6b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountButtonItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 11245, new Class[]{View.class},
        SelectCountButtonItemBinding.class);
    if (proxyResult.isSupported) {
      return (SelectCountButtonItemBinding) proxyResult.result;
    }
    // With no child lookups, a null root is the only missing-view case, and the exception carries
    // the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ZZButton.
    return new SelectCountButtonItemBinding((ZZButton) rootView);
  }
}
