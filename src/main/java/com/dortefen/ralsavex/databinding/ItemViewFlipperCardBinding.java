/*
 * Declares the data-binding base for layout R.layout.ahi, holding two image views and two text
 * views arranged as left and right pairs. The inflate and bind methods pass the layout ID to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which let the data binding library
 * choose the concrete subclass and fill these fields. The non-deprecated entry points go through
 * PatchProxy first and then delegate, with DataBindingUtil.getDefaultComponent, to the deprecated
 * overloads that take an explicit component, which have no patch hook.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ItemViewFlipperCardBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ZZSimpleDraweeView sdvFlipperLeft;

  @NonNull
  public final ZZSimpleDraweeView sdvFlipperRight;

  @NonNull
  public final ZZTextView tvFlipperLeft;

  @NonNull
  public final ZZTextView tvFlipperRight;

  /**
   * Called by the concrete subclass with the views it has mapped; _localFieldCount is the number
   * of observable fields it tracks, which the subclass passes as 0.
   */
  public ItemViewFlipperCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZSimpleDraweeView sdvFlipperLeft, ZZSimpleDraweeView sdvFlipperRight,
      ZZTextView tvFlipperLeft, ZZTextView tvFlipperRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvFlipperLeft = sdvFlipperLeft;
    this.sdvFlipperRight = sdvFlipperRight;
    this.tvFlipperLeft = tvFlipperLeft;
    this.tvFlipperRight = tvFlipperRight;
  }

  @NonNull
  public static ItemViewFlipperCardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9723, new Class[]{LayoutInflater.class}, ItemViewFlipperCardBinding.class);
    if (proxyResult.isSupported) {
        return (ItemViewFlipperCardBinding) proxyResult.result;
    }
    // Resolves to the two-argument deprecated overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewFlipperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9722, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemViewFlipperCardBinding.class);
    if (proxyResult.isSupported) {
        return (ItemViewFlipperCardBinding) proxyResult.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewFlipperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so attachToParent is handled by the inflater
    // itself rather than by a separate addView.
    return ViewDataBinding.<ItemViewFlipperCardBinding>inflateInternal(inflater, R.layout.ahi, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewFlipperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewFlipperCardBinding>inflateInternal(inflater, R.layout.ahi, null, false, component);
  }

  public static ItemViewFlipperCardBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9724, new Class[]{View.class}, ItemViewFlipperCardBinding.class);
    if (proxyResult.isSupported) {
        return (ItemViewFlipperCardBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewFlipperCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding registered for this layout ID, and the
    // cast narrows its result to this type.
    return (ItemViewFlipperCardBinding)bind(component, view, R.layout.ahi);
  }
}
