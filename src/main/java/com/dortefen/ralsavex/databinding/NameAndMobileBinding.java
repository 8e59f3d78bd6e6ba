/*
 * Abstract data-binding class for layout R.layout.ax2 that exposes its single
 * ExcludeFontPaddingTextView. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding, so the instance is created through the data-binding
 * runtime rather than by a constructor here. The non-deprecated entry points first let a Robust
 * patch return its own result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class NameAndMobileBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ExcludeFontPaddingTextView tvNameMobile;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks, and it goes
   * straight to ViewDataBinding. The text view is stored as given.
   */
  public NameAndMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExcludeFontPaddingTextView tvNameMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameMobile = tvNameMobile;
  }

  @NonNull
  public static NameAndMobileBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10740,
        new Class[]{LayoutInflater.class}, NameAndMobileBinding.class);
    if (result.isSupported) {
      return (NameAndMobileBinding) result.result;
    }

    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NameAndMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte holding 1 or 0 so it fits the proxy's Object[] argument
    // array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 10739,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NameAndMobileBinding.class);
    if (result.isSupported) {
      return (NameAndMobileBinding) result.result;
    }

    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NameAndMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Both deprecated inflate overloads share this call. The cast relies on the data-binding
    // runtime returning a NameAndMobileBinding subclass for R.layout.ax2.
    return (NameAndMobileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ax2, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static NameAndMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NameAndMobileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ax2, root, attachToRoot, bindingComponent);
  }

  public static NameAndMobileBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10741,
        new Class[]{View.class}, NameAndMobileBinding.class);
    if (result.isSupported) {
      return (NameAndMobileBinding) result.result;
    }

    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NameAndMobileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (NameAndMobileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ax2);
  }
}
