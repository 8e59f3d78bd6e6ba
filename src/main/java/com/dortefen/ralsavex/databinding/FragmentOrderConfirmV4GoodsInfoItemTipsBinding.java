/*
 * Holds typed references to the three child views of the R.layout.a24 layout and offers static
 * ways to get an instance, either by inflating that layout or by binding an existing view. Each
 * public entry point first asks PatchProxy whether the call is handled elsewhere and returns that
 * result if so. Otherwise it supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that takes an explicit component. Those overloads call ViewDataBinding.bind
 * or inflateInternal with the layout id and cast the result to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class FragmentOrderConfirmV4GoodsInfoItemTipsBinding extends ViewDataBinding {
  /**
   * Checked by every PatchProxy.proxy call in this class; the static methods pass null as the
   * target because no instance exists yet.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SimpleDraweeView iconDescDetail;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * The three views are stored in final fields, so a binding keeps the same views for its whole
   * lifetime; only the first three arguments go on to ViewDataBinding.
   */
  public FragmentOrderConfirmV4GoodsInfoItemTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView iconDescDetail, TextView subtitle,
      ExcludeFontPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDescDetail = iconDescDetail;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static FragmentOrderConfirmV4GoodsInfoItemTipsBinding bind(@NonNull View view) {
    // A supported patch result short-circuits the normal path; otherwise binding goes through the
    // two-argument overload with the default component.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7844, new Class[]{View.class}, FragmentOrderConfirmV4GoodsInfoItemTipsBinding.class);
    return result.isSupported ? (FragmentOrderConfirmV4GoodsInfoItemTipsBinding)result.result : bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderConfirmV4GoodsInfoItemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte holding 1 or 0 so it fits the Object[] argument array, while
    // the Class[] entry still records a primitive boolean.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7842, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderConfirmV4GoodsInfoItemTipsBinding.class);
    return result.isSupported ? (FragmentOrderConfirmV4GoodsInfoItemTipsBinding)result.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmV4GoodsInfoItemTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.a24; the cast assumes the binding produced for that layout
    // is of this type.
    return (FragmentOrderConfirmV4GoodsInfoItemTipsBinding)bind(component, view, R.layout.a24);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmV4GoodsInfoItemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderConfirmV4GoodsInfoItemTipsBinding)inflateInternal(inflater, R.layout.a24, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmV4GoodsInfoItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7843, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4GoodsInfoItemTipsBinding.class);
    return result.isSupported ? (FragmentOrderConfirmV4GoodsInfoItemTipsBinding)result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmV4GoodsInfoItemTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is added to no container and
    // gets no layout params from a parent.
    return (FragmentOrderConfirmV4GoodsInfoItemTipsBinding)inflateInternal(inflater, R.layout.a24, (ViewGroup)null, false, component);
  }
}
