package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

/**
 * Abstract binding for layout agw. It holds eight views and three bindable variables, and the
 * subclass implements the setters and the rebinding.
 */
public abstract class ItemServiceInfoBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final SimpleDraweeView sdvServiceActivityLabel;
  @NonNull
  public final SimpleDraweeView sdvServiceQuestion;
  @NonNull
  public final SimpleDraweeView sdvServiceSelectIcon;
  @NonNull
  public final SimpleDraweeView sdvServiceSellerPromise;
  @NonNull
  public final TextView tvOriginalPrice;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvServiceDesc;
  @NonNull
  public final TextView tvServiceTitle;
  /**
   * The getters read these fields directly. Each stays null until its setter runs.
   */
  @Bindable public String mNeedShow;
  @Bindable public com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo mServiceVo;
  @Bindable public com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel mViewModel;
  /**
   * Constructor.
   * @param _bindingComponent The binding component.
   * @param _root The root view.
   * @param _localFieldCount The local field count.
   * @param sdvServiceActivityLabel The SimpleDraweeView for service activity label.
   * @param sdvServiceQuestion The SimpleDraweeView for service question.
   * @param sdvServiceSelectIcon The SimpleDraweeView for service select icon.
   * @param sdvServiceSellerPromise The SimpleDraweeView for service seller promise.
   * @param tvOriginalPrice The TextView for original price.
   * @param tvPrice The TextView for price.
   * @param tvServiceDesc The TextView for service description.
   * @param tvServiceTitle The TextView for service title.
   */
  public ItemServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvServiceActivityLabel, SimpleDraweeView sdvServiceQuestion,
      SimpleDraweeView sdvServiceSelectIcon, SimpleDraweeView sdvServiceSellerPromise,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvServiceDesc,
      TextView tvServiceTitle) {
    // The view fields are final and assigned only here, so each keeps the view passed at
    // construction for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvServiceActivityLabel = sdvServiceActivityLabel;
    this.sdvServiceQuestion = sdvServiceQuestion;
    this.sdvServiceSelectIcon = sdvServiceSelectIcon;
    this.sdvServiceSellerPromise = sdvServiceSellerPromise;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceTitle = tvServiceTitle;
  }

  /**
   * Static create method for ItemServiceInfoBinding.
   * @param view The view.
   * @return The binding object.
   */
  public static ItemServiceInfoBinding bind(@NonNull View view) {
    // When the proxy reports the call as supported, its result replaces the default-component path
    // below. Each method passes its own number to the proxy.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9641, new Class[]{View.class}, ItemServiceInfoBinding.class);
    if (result.isSupported) {
      return (ItemServiceInfoBinding) result.result;
    }
    // Uses the default component, which is null unless one was set globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Static inflate method for ItemServiceInfoBinding.
   * @param inflater The layout inflater.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach to the parent.
   * @return The binding object.
   */
  @NonNull
  public static ItemServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean reaches the proxy as a Byte, 1 or 0, while the declared type stays boolean.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9639, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemServiceInfoBinding.class);
    if (result.isSupported) {
      return (ItemServiceInfoBinding) result.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the need show.
   * @return The need show.
   */
  @Nullable
  public String getNeedShow() {
    return mNeedShow;
  }

  /**
   * Sets the need show.
   * @param needShow The need show.
   */
  public abstract void setNeedShow(@Nullable String needShow);

  /**
   * Gets the service vo.
   * @return The service vo.
   */
  @Nullable
  public com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo getServiceVo() {
    return mServiceVo;
  }

  /**
   * Sets the service vo.
   * @param serviceVo The service vo.
   */
  public abstract void setServiceVo(@Nullable com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo serviceVo);

  /**
   * Gets the view model.
   * @return The view model.
   */
  @Nullable
  public com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets the view model.
   * @param viewModel The view model.
   */
  public abstract void setViewModel(@Nullable com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel viewModel);

  /**
   * Static bind method for ItemServiceInfoBinding.
   * @param view The view.
   * @param bindingComponent The binding component.
   * @return The binding object.
   */
  @Deprecated
    public static ItemServiceInfoBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
      // Casts the generic result, so the view must have been inflated from layout agw.
      return (ItemServiceInfoBinding) bind(bindingComponent, view, R.layout.agw);
    }

  /**
   * Static inflate method for ItemServiceInfoBinding.
   * @param inflater The layout inflater.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach to the parent.
   * @param bindingComponent The binding component.
   * @return The binding object.
   */
  @Deprecated
  @NonNull
  public static ItemServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflation and binding happen in one base-class call. With attachToParent true, the root is
    // added to parent, and parent must then not be null.
    return (ItemServiceInfoBinding)inflateInternal(inflater, R.layout.agw, parent, attachToParent, bindingComponent);
  }

  /**
   * Static inflate method for ItemServiceInfoBinding with only layout inflater parameter.
   * @param inflater The layout inflater.
   * @return The binding object.
   */
  @NonNull
  public static ItemServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9640, new Class[]{LayoutInflater.class}, ItemServiceInfoBinding.class);
    if (result.isSupported) {
      return (ItemServiceInfoBinding) result.result;
    }
    // Default component here too, reached only when the proxy does not take the call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Static inflate method for ItemServiceInfoBinding with only layout inflater and binding component parameters.
   * @param inflater The layout inflater.
   * @param bindingComponent The binding component.
   * @return The binding object.
   */
  @Deprecated
  @NonNull
  public static ItemServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Never attached and no parent, so the root gets no layout params from a parent.
    return (ItemServiceInfoBinding)inflateInternal(inflater, R.layout.agw, null, false, bindingComponent);
  }
}
