/*
 * Exposes the views of layout R.layout.a_m as public final fields. The constructor assigns each
 * view the subclass passes, in parameter order, and does nothing else, so no field changes
 * afterwards. The static inflate and bind methods follow two steps: a PatchProxy check that lets a
 * patch supply the binding, then a deprecated overload that passes DataBindingUtil's default
 * component and R.layout.a_m to ViewDataBinding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeNoniSellLayoutBinding extends ViewDataBinding {
  /**
   * Shared by the three proxied static methods below; while it is null, each of them runs its
   * generated body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each view field is final and set once in the constructor, so a reinflated layout needs a new
   * binding object.
   */
  @NonNull
  public final SimpleDraweeView bmImg;

  @NonNull
  public final ExcludeFontPaddingTextView bmTitle;

  @NonNull
  public final ExcludeFontPaddingTextView btHomeSellChangePhone;

  @NonNull
  public final ConstraintLayout clBm;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSecondArea;

  @NonNull
  public final ConstraintLayout clThirdArea;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View dividerModel;

  @NonNull
  public final Guideline guideBmEnd;

  @NonNull
  public final Guideline guideBmImgBottom;

  @NonNull
  public final Guideline guideBmStart;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideSecImgBottom;

  @NonNull
  public final Guideline guideSecStart;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideThirdImgBottoom;

  @NonNull
  public final Guideline guideThirdStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ExcludeFontPaddingTextView modelName;

  @NonNull
  public final ExcludeFontPaddingTextView price;

  /**
   * The only text field typed as a plain TextView; the other text fields are
   * ExcludeFontPaddingTextView.
   */
  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final SimpleDraweeView sdvMainBg;

  @NonNull
  public final SimpleDraweeView secImg;

  @NonNull
  public final ExcludeFontPaddingTextView secTitle;

  /**
   * Typed as ZZImageView, unlike the image fields, which are SimpleDraweeView.
   */
  @NonNull
  public final ZZImageView sellTitleArrow;

  @NonNull
  public final SimpleDraweeView thirdImg;

  @NonNull
  public final ExcludeFontPaddingTextView thirdTitle;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ExcludeFontPaddingTextView tvTitle;

  @NonNull
  public final ExcludeFontPaddingTextView valuationTypeDesc;

  /**
   * Arguments must match the fields one for one. Many parameters share a type, such as
   * ConstraintLayout and Guideline, so swapping two of them still compiles but binds the wrong
   * view.
   */
  public HomeNoniSellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView bmImg, ExcludeFontPaddingTextView bmTitle,
      ExcludeFontPaddingTextView btHomeSellChangePhone, ConstraintLayout clBm,
      ConstraintLayout clMain, ConstraintLayout clSecondArea, ConstraintLayout clThirdArea,
      View dividerModel, Guideline guideBmEnd, Guideline guideBmImgBottom,
      Guideline guideBmStart, Guideline guideBottom, Guideline guideSecImgBottom,
      Guideline guideSecStart, Guideline guideStart, Guideline guideThirdImgBottoom,
      Guideline guideThirdStart, Guideline guideTop, ExcludeFontPaddingTextView modelName,
      ExcludeFontPaddingTextView price, TextView priceSymbol, SimpleDraweeView sdvMainBg,
      SimpleDraweeView secImg, ExcludeFontPaddingTextView secTitle, ZZImageView sellTitleArrow,
      SimpleDraweeView thirdImg, ExcludeFontPaddingTextView thirdTitle,
      ConstraintLayout titleContainer, ExcludeFontPaddingTextView tvTitle,
      ExcludeFontPaddingTextView valuationTypeDesc) {
    // ViewDataBinding sizes its listeners for observable fields by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmImg = bmImg;
    this.bmTitle = bmTitle;
    this.btHomeSellChangePhone = btHomeSellChangePhone;
    this.clBm = clBm;
    this.clMain = clMain;
    this.clSecondArea = clSecondArea;
    this.clThirdArea = clThirdArea;
    this.dividerModel = dividerModel;
    this.guideBmEnd = guideBmEnd;
    this.guideBmImgBottom = guideBmImgBottom;
    this.guideBmStart = guideBmStart;
    this.guideBottom = guideBottom;
    this.guideSecImgBottom = guideSecImgBottom;
    this.guideSecStart = guideSecStart;
    this.guideStart = guideStart;
    this.guideThirdImgBottoom = guideThirdImgBottoom;
    this.guideThirdStart = guideThirdStart;
    this.guideTop = guideTop;
    this.modelName = modelName;
    this.price = price;
    this.priceSymbol = priceSymbol;
    this.sdvMainBg = sdvMainBg;
    this.secImg = secImg;
    this.secTitle = secTitle;
    this.sellTitleArrow = sellTitleArrow;
    this.thirdImg = thirdImg;
    this.thirdTitle = thirdTitle;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
    this.valuationTypeDesc = valuationTypeDesc;
  }

  @NonNull
  public static HomeNoniSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the proxy. When a patch reports isSupported,
    // its result is cast and returned and nothing is inflated here.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8837, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeNoniSellLayoutBinding.class);
    if (result.isSupported) {
      return (HomeNoniSellLayoutBinding)result.result;
    }
    // With no patch, the default component from DataBindingUtil is used; it stays null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNoniSellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8838, new Class[]{LayoutInflater.class}, HomeNoniSellLayoutBinding.class);
    if (result.isSupported) {
      return (HomeNoniSellLayoutBinding)result.result;
    }
    // Goes to the two-argument overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeNoniSellLayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8839, new Class[]{View.class}, HomeNoniSellLayoutBinding.class);
    if (result.isSupported) {
      return (HomeNoniSellLayoutBinding)result.result;
    }
    // Meant for a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoniSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With a null root, nothing is attached and
    // the layout params of the XML root are not applied.
    return ViewDataBinding.<HomeNoniSellLayoutBinding>inflateInternal(inflater, R.layout.a_m, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeNoniSellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return ViewDataBinding.<HomeNoniSellLayoutBinding>inflateInternal(inflater, R.layout.a_m, null, false, component);
  }

  @Deprecated
  public static HomeNoniSellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind helper returns a ViewDataBinding, so the result is cast to this type.
    return (HomeNoniSellLayoutBinding)bind(component, view, R.layout.a_m);
  }
}
