/*
 * Declares the typed child views of a data-binding layout (R.layout.i8), which are a banner
 * container, its position indicator, and a title row with an arrow and two texts, together with
 * the static factories that create the binding. Overloads that take no component fill in
 * DataBindingUtil's default component and hand off to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The class is abstract.
 * AdapterMyselfForSaleListV4BindingImpl fills these fields from its constructor and supplies the
 * binding logic. Only the overloads without an explicit component are routed through PatchProxy
 * first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RectIndicator;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class AdapterMyselfForSaleListV4Binding extends ViewDataBinding {
  /**
   * Static redirect consulted by the non-deprecated factories; a supported PatchProxy result is
   * returned in place of the normal inflate or bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ZZAutoScrollContainer ascBanner;

  @NonNull
  public final RectIndicator bannerPositionView;

  @NonNull
  public final ConstraintLayout clForSaleTitle;

  @NonNull
  public final ImageView ivForSaleArrow;

  @NonNull
  public final ZZTextView tvForSaleSubtitle;

  @NonNull
  public final ZZTextView tvForSaleTitle;

  /**
   * Receives child views that are already resolved; _localFieldCount goes to ViewDataBinding, and
   * the subclass passes 0.
   */
  public AdapterMyselfForSaleListV4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZAutoScrollContainer ascBanner, RectIndicator bannerPositionView,
      ConstraintLayout clForSaleTitle, ImageView ivForSaleArrow, ZZTextView tvForSaleSubtitle,
      ZZTextView tvForSaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ascBanner = ascBanner;
    this.bannerPositionView = bannerPositionView;
    this.clForSaleTitle = clForSaleTitle;
    this.ivForSaleArrow = ivForSaleArrow;
    this.tvForSaleSubtitle = tvForSaleSubtitle;
    this.tvForSaleTitle = tvForSaleTitle;
  }

  @NonNull
  public static AdapterMyselfForSaleListV4Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6003, new Class[]{LayoutInflater.class}, AdapterMyselfForSaleListV4Binding.class);
    if (result.isSupported) {
      return (AdapterMyselfForSaleListV4Binding) result.result;
    }
    // With two arguments this resolves to the (LayoutInflater, Object) overload, which inflates
    // with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMyselfForSaleListV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6002, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyselfForSaleListV4Binding.class);
    if (result.isSupported) {
      return (AdapterMyselfForSaleListV4Binding) result.result;
    }
    // Adds the default component and moves to the four-argument overload, keeping parent and
    // attachToParent as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMyselfForSaleListV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.i8 into parent according to attachToParent and returns the
    // binding built for that layout.
    return ViewDataBinding.<AdapterMyselfForSaleListV4Binding>inflateInternal(inflater, R.layout.i8, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterMyselfForSaleListV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToParent false, so the returned root is detached.
    return ViewDataBinding.<AdapterMyselfForSaleListV4Binding>inflateInternal(inflater, R.layout.i8, null, false, component);
  }

  public static AdapterMyselfForSaleListV4Binding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6004, new Class[]{View.class}, AdapterMyselfForSaleListV4Binding.class);
    if (result.isSupported) {
      return (AdapterMyselfForSaleListV4Binding) result.result;
    }
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyselfForSaleListV4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by layout id; the cast assumes the binding created for R.layout.i8 is
    // of this class.
    return (AdapterMyselfForSaleListV4Binding)bind(component, view, R.layout.i8);
  }
}
