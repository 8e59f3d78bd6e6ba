/*
 * Holds the five views of the layout R.layout.ag5 plus two @Bindable variables, a SaleInfoItemVo
 * and a PromotionViewModel. Values are stored only through abstract setters, which subclasses
 * implement, and are read back through getters that return the fields directly. The non-deprecated
 * factories let PatchProxy answer first and return its result when isSupported is set. Otherwise
 * they delegate, with DataBindingUtil's default component, to deprecated overloads that call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.ralsavex.orderconfirm.viewmodel.PromotionViewModel;

public abstract class ItemPromotionPageBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ConstraintLayout clItem;
  @NonNull
  public final ImageView ivPromotionSelector;
  @NonNull
  public final TextView tvPromotionDescription;
  @NonNull
  public final TextView tvPromotionLabel;
  @NonNull
  public final TextView tvPromotionName;
  /**
   * This class never writes this public field, so it stays null until a subclass setter or a
   * direct assignment stores an item.
   */
  @Bindable
  public SaleInfoItemVo mPromotionItem;
  /**
   * Like mPromotionItem, it starts null and is stored only by setViewModel or a direct write.
   */
  @Bindable
  public PromotionViewModel mViewModel;

  /**
   * Fixes only the five view fields. Both bindable variables are left null here.
   */
  public ItemPromotionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivPromotionSelector, TextView tvPromotionDescription,
      TextView tvPromotionLabel, TextView tvPromotionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivPromotionSelector = ivPromotionSelector;
    this.tvPromotionDescription = tvPromotionDescription;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvPromotionName = tvPromotionName;
  }

  /**
   * Abstract, so storing the item and refreshing the views is up to the concrete subclass. Null is
   * an accepted argument.
   */
  public abstract void setPromotionItem(@Nullable SaleInfoItemVo promotionItem);

  @Nullable
  public SaleInfoItemVo getPromotionItem() {
    // Returns the field as it is, with no rebinding, so it sees only the value stored last.
    return mPromotionItem;
  }

  public abstract void setViewModel(@Nullable PromotionViewModel viewModel);

  @Nullable
  public PromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPromotionPageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9531, new Class[]{LayoutInflater.class}, ItemPromotionPageBinding.class);
    if(proxyResult.isSupported){
      return (ItemPromotionPageBinding) proxyResult.result;
    }
    // Inflates with no parent and no attachment, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPromotionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the proxy as a Byte of 1 or 0.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:0)}, null, changeQuickRedirect, true, 9530, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPromotionPageBinding.class);
    if(proxyResult.isSupported){
      return (ItemPromotionPageBinding) proxyResult.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated inflate overloads use R.layout.ag5. The two-argument one fixes parent to
    // null and attach to false.
    return ViewDataBinding.<ItemPromotionPageBinding>inflateInternal(inflater, R.layout.ag5, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPromotionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionPageBinding>inflateInternal(inflater, R.layout.ag5, null, false, component);
  }

  public static ItemPromotionPageBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9532, new Class[]{View.class}, ItemPromotionPageBinding.class);
    if(proxyResult.isSupported){
      return (ItemPromotionPageBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the fixed layout id to ViewDataBinding's bind and casts the result to this class.
    return (ItemPromotionPageBinding)bind(component, view, R.layout.ag5);
  }
}
