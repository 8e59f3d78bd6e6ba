/*
 * Declares the data-binding holder for a search brand top card, exposing eleven views from layout
 * b_e as final fields. The static inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with layout b_e and hand back the result as this type.
 * ViewSearchBrandTopCardBindingImpl is a subclass that locates the views and fills these fields.
 * The three non-deprecated overloads first offer the call to PatchProxy and return its result when
 * it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ViewSearchBrandTopCardBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ZZSimpleDraweeView brandBg;

  @NonNull
  public final ZZSimpleDraweeView brandJumpIcon;

  @NonNull
  public final ZZSimpleDraweeView brandModelImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout llSub;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final ConstraintLayout subTitleContainer;

  @NonNull
  public final AppCompatTextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View viewEndMargin;

  /**
   * Subclasses must pass the located views in exactly this order. _localFieldCount is the number
   * of observable fields the base class tracks; ViewSearchBrandTopCardBindingImpl passes 0.
   */
  public ViewSearchBrandTopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZSimpleDraweeView brandBg, ZZSimpleDraweeView brandJumpIcon,
      ZZSimpleDraweeView brandModelImage, ConstraintLayout container, ConstraintLayout llSub,
      AppCompatTextView subTitle, ConstraintLayout subTitleContainer, AppCompatTextView tvSub,
      TextView tvTitle, View verticalLine, View viewEndMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandBg = brandBg;
    this.brandJumpIcon = brandJumpIcon;
    this.brandModelImage = brandModelImage;
    this.container = container;
    this.llSub = llSub;
    this.subTitle = subTitle;
    this.subTitleContainer = subTitleContainer;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
    this.viewEndMargin = viewEndMargin;
  }

  @NonNull
  public static ViewSearchBrandTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11560, new Class[]{LayoutInflater.class}, ViewSearchBrandTopCardBinding.class);
    if (proxyResult.isSupported) {
      return (ViewSearchBrandTopCardBinding)proxyResult.result;
    }
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBrandTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11559, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewSearchBrandTopCardBinding.class);
    if (proxyResult.isSupported) {
      return (ViewSearchBrandTopCardBinding)proxyResult.result;
    }
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchBrandTopCardBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11561, new Class[]{View.class}, ViewSearchBrandTopCardBinding.class);
    if (proxyResult.isSupported) {
      return (ViewSearchBrandTopCardBinding)proxyResult.result;
    }
    // Binds a view that was already inflated from layout b_e, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchBrandTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All three deprecated entry points name layout b_e, so a change of layout has to be made in
    // each of them.
    return ViewDataBinding.<ViewSearchBrandTopCardBinding>inflateInternal(inflater, R.layout.b_e, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchBrandTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchBrandTopCardBinding>inflateInternal(inflater, R.layout.b_e, null, false, component);
  }

  @Deprecated
  public static ViewSearchBrandTopCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, which is narrowed to this
    // type here.
    return (ViewSearchBrandTopCardBinding)bind(component, view, R.layout.b_e);
  }
}
