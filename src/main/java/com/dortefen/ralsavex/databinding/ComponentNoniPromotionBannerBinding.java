package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortefen.ralsavex.R;

/**
 * Binding for R.layout.component_noni_promotion_banner, the top promotion banner component: the banner image and the image under it.
 */
public abstract class ComponentNoniPromotionBannerBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvBigSaleBanner;

  @NonNull
  public final SimpleDraweeView sdvBigSaleBottomImg;

  protected ComponentNoniPromotionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView sdvBigSaleBanner, SimpleDraweeView sdvBigSaleBottomImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvBigSaleBanner = sdvBigSaleBanner;
    this.sdvBigSaleBottomImg = sdvBigSaleBottomImg;
  }

  @NonNull
  public static ComponentNoniPromotionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniPromotionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniPromotionBannerBinding>inflateInternal(inflater, R.layout.component_noni_promotion_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniPromotionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentNoniPromotionBannerBinding>inflateInternal(inflater, R.layout.component_noni_promotion_banner, null, false, component);
  }

  public static ComponentNoniPromotionBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The view must have been inflated from R.layout.component_noni_promotion_banner. */
  public static ComponentNoniPromotionBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentNoniPromotionBannerBinding) ViewDataBinding.bind(component, view, R.layout.component_noni_promotion_banner);
  }
}
