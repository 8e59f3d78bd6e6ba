/*
 * Declares the data-binding class for the hollow-view layout, holding its guide container, guide
 * tip text, DraroLioHollowView and Lottie animation as fields. Every inflate and bind path ends in
 * ViewDataBinding's inflateInternal or bind with LayoutIds.pricelookup_layout_pic_search_hollow.
 * The overloads without a component fill in DataBindingUtil's default component. The class is
 * abstract, and a subclass fills its fields through the constructor from the inflated layout. The
 * non-deprecated entry points call PatchProxy first and return its result when that result is
 * marked supported.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.imagepricelookup.widget.DraroLioHollowView;

import app.resource.ids.LayoutIds;

public abstract class PricelookupLayoutDraroLioHollowBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final LinearLayout vGuideLayout;

  @NonNull
  public final TextView vGuideTips;

  @NonNull
  public final DraroLioHollowView vHollow;

  @NonNull
  public final LottieAnimationView vLottie;

  /**
   * Receives views already resolved by the subclass and passes the binding component, root and
   * local field count on to ViewDataBinding. The four views are stored once and never reassigned.
   */
  public PricelookupLayoutDraroLioHollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vGuideLayout, TextView vGuideTips,
      DraroLioHollowView vHollow, LottieAnimationView vLottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vGuideLayout = vGuideLayout;
    this.vGuideTips = vGuideTips;
    this.vHollow = vHollow;
    this.vLottie = vLottie;
  }

  @NonNull
  public static PricelookupLayoutDraroLioHollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 49297, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupLayoutDraroLioHollowBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupLayoutDraroLioHollowBinding) proxyResult.result;
    }
    // Supplies the default component, so this call lands in the deprecated four-argument overload,
    // which does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PricelookupLayoutDraroLioHollowBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49298, new Class[]{LayoutInflater.class}, PricelookupLayoutDraroLioHollowBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupLayoutDraroLioHollowBinding) proxyResult.result;
    }
    // Supplies the default component and reaches the two-argument overload below, which inflates
    // with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PricelookupLayoutDraroLioHollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class produces the same
    // hollow layout; parent, attachToParent and component are passed through unchanged.
    return ViewDataBinding.<PricelookupLayoutDraroLioHollowBinding>inflateInternal(inflater, LayoutIds.pricelookup_layout_pic_search_hollow, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PricelookupLayoutDraroLioHollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and false.
    return ViewDataBinding.<PricelookupLayoutDraroLioHollowBinding>inflateInternal(inflater, LayoutIds.pricelookup_layout_pic_search_hollow, null, false, component);
  }

  public static PricelookupLayoutDraroLioHollowBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 49299, new Class[]{View.class}, PricelookupLayoutDraroLioHollowBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupLayoutDraroLioHollowBinding) proxyResult.result;
    }
    // Uses the default component, matching what the non-deprecated inflate overloads supply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricelookupLayoutDraroLioHollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind receives the fixed layout id along with the view, and its result is
    // cast to this class.
    return (PricelookupLayoutDraroLioHollowBinding)bind(component, view, LayoutIds.pricelookup_layout_pic_search_hollow);
  }
}
