/*
 * Declares the typed holder for the seller-list layout R.layout.oq. It exposes the single
 * RecyclerView rvSellers and two bindable variables, a goods component and a view model, whose
 * setters a subclass supplies. The static inflate and bind methods fall back to DataBindingUtil's
 * default component and route to ViewDataBinding, which builds the concrete binding for the
 * layout. The three entries that take no component first ask PatchProxy whether a patch replaces
 * them.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class ComponentOrderSellerBinding extends ViewDataBinding {

  /**
   * Patch hook read by the static entry points; when it supplies no handler, isSupported is false
   * and the normal path runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. rvSellers is stored
   * before any binding pass can run.
   */
  public ComponentOrderSellerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.recyclerview.widget.RecyclerView rvSellers
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSellers = rvSellers;
  }

  /**
   * Returns whatever the subclass last stored, which is null before the first set.
   */
  @Nullable
  public com.ralsavex.orderconfirm.vo.GoodsComponentVo getGoodsComponentsVo() {
    return mGoodsComponentsVo;
  }

  /**
   * The subclass stores the value and decides whether it triggers a rebind.
   */
  public abstract void setGoodsComponentsVo(@Nullable com.ralsavex.orderconfirm.vo.GoodsComponentVo GoodsComponentsVo);

  @Nullable
  public com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel ViewModel);

  @Bindable
  public com.ralsavex.orderconfirm.vo.GoodsComponentVo mGoodsComponentsVo;
  @Bindable
  public com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel mViewModel;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSellers;

  @NonNull
  public static ComponentOrderSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 inside the argument array, while its declared
    // class stays Boolean.TYPE.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6582, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ComponentOrderSellerBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentOrderSellerBinding) proxyResult.result;
    }
    // Repeats the call with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentOrderSellerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6583, new Class[]{LayoutInflater.class}, ComponentOrderSellerBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentOrderSellerBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentOrderSellerBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6584, new Class[]{View.class}, ComponentOrderSellerBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentOrderSellerBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentOrderSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.oq under root. When attachToRoot is true the view is also added to root,
    // and either way the binding is returned.
    return ViewDataBinding.<ComponentOrderSellerBinding>inflateInternal(inflater, R.layout.oq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentOrderSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the new root view carries no parent layout params.
    return ViewDataBinding.<ComponentOrderSellerBinding>inflateInternal(inflater, R.layout.oq, null, false, component);
  }

  @Deprecated
  public static ComponentOrderSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of layout R.layout.oq.
    return (ComponentOrderSellerBinding)bind(component, view, R.layout.oq);
  }
}
