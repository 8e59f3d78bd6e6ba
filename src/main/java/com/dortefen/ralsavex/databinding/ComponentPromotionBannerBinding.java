/*
 * Declares the typed holder for the promotion banner layout R.layout.or. It has two image views,
 * sdvBigSaleBanner and sdvBigSaleBottomImg, and no bindable variables. The static inflate and bind
 * methods fall back to the default binding component and route to ViewDataBinding, which builds
 * the concrete binding. The three entries without a component first let PatchProxy substitute a
 * patched body.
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

public abstract class ComponentPromotionBannerBinding extends ViewDataBinding {

  /**
   * Patch hook for the static entry points; when it supplies no handler, they take their normal
   * path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The image views are stored as given. Nothing in the binding fills them, so code that holds the
   * binding must set their images.
   */
  public ComponentPromotionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.facebook.drawee.view.SimpleDraweeView sdvBigSaleBanner
    , com.facebook.drawee.view.SimpleDraweeView sdvBigSaleBottomImg
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvBigSaleBanner = sdvBigSaleBanner;
    this.sdvBigSaleBottomImg = sdvBigSaleBottomImg;
  }


  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvBigSaleBanner;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvBigSaleBottomImg;

  @NonNull
  public static ComponentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a patch handles this call, its binding is returned and inflation below is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6589, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ComponentPromotionBannerBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentPromotionBannerBinding) proxyResult.result;
    }
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6590, new Class[]{LayoutInflater.class}, ComponentPromotionBannerBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentPromotionBannerBinding) proxyResult.result;
    }
    // Same fallback for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentPromotionBannerBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6591, new Class[]{View.class}, ComponentPromotionBannerBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentPromotionBannerBinding) proxyResult.result;
    }
    // Same fallback for binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.or under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ComponentPromotionBannerBinding>inflateInternal(inflater, R.layout.or, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ComponentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the new root view carries no parent layout params.
    return ViewDataBinding.<ComponentPromotionBannerBinding>inflateInternal(inflater, R.layout.or, null, false, component);
  }

  @Deprecated
  public static ComponentPromotionBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of layout R.layout.or.
    return (ComponentPromotionBannerBinding)bind(component, view, R.layout.or);
  }
}
