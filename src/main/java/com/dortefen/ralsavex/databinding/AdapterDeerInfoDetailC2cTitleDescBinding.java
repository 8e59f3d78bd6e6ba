/*
 * Holds typed references into an inflated layout rooted at a ZZLinearLayout: two price TextViews,
 * a nested ZZLinearLayout, a SimpleDraweeView and a DeerInfoDetailExpandableTextDraweeView. Layout
 * creation runs from either inflate overload into bind, which resolves all five children by id
 * before it builds the instance. A missing child ends bind with a NullPointerException naming it.
 * Every method defers to a loaded Robust patch through changeQuickRedirect when PatchProxy reports
 * support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.goods.DeerInfoDetailExpandableTextDraweeView;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class AdapterDeerInfoDetailC2cTitleDescBinding implements ViewBinding {
  // Robust hot-fix hook; each method defers to a loaded patch when it reports support.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Typed as ZZLinearLayout so that getRoot can return that subtype, narrowing the ViewBinding
   * return type.
   */
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final TextView goodsDetailOtherPrice;

  @NonNull
  public final TextView goodsDetailPrice;

  @NonNull
  public final ZZLinearLayout llGoodsPrice;

  @NonNull
  public final SimpleDraweeView sdvInspectionService;

  @NonNull
  public final DeerInfoDetailExpandableTextDraweeView tvInfoTitle;

  private AdapterDeerInfoDetailC2cTitleDescBinding(@NonNull ZZLinearLayout rootView,
      @NonNull TextView goodsDetailOtherPrice, @NonNull TextView goodsDetailPrice,
      @NonNull ZZLinearLayout llGoodsPrice, @NonNull SimpleDraweeView sdvInspectionService,
      @NonNull DeerInfoDetailExpandableTextDraweeView tvInfoTitle) {
    this.rootView = rootView;
    this.goodsDetailOtherPrice = goodsDetailOtherPrice;
    this.goodsDetailPrice = goodsDetailPrice;
    this.llGoodsPrice = llGoodsPrice;
    this.sdvInspectionService = sdvInspectionService;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // The patch path declares View as its return type, so its result is cast to ZZLinearLayout
    // before returning.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5499,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5496,
        new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailC2cTitleDescBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cTitleDescBinding) result.result;
    }
    // Without a parent, the view is inflated with no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5497,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterDeerInfoDetailC2cTitleDescBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cTitleDescBinding) result.result;
    }
    // Inflating with attach set to false makes this return the layout root rather than parent;
    // attaching is done manually below, and only a non-null parent can accept it.
    View root = inflater.inflate(R.layout.es, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cTitleDescBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5498,
        new Class[]{View.class}, AdapterDeerInfoDetailC2cTitleDescBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cTitleDescBinding) result.result;
    }
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null breaks to the throw with id still naming
      // that view.
      id = R.id.avl;
      TextView goodsDetailOtherPrice = rootView.findViewById(id);
      if (goodsDetailOtherPrice == null) {
        break missingId;
      }

      id = R.id.avo;
      TextView goodsDetailPrice = rootView.findViewById(id);
      if (goodsDetailPrice == null) {
        break missingId;
      }

      id = R.id.c6f;
      ZZLinearLayout llGoodsPrice = rootView.findViewById(id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = R.id.dpv;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // with this id but another class throws ClassCastException rather than the missing-view
      // error.
      SimpleDraweeView sdvInspectionService = rootView.findViewById(id);
      if (sdvInspectionService == null) {
        break missingId;
      }

      id = R.id.f1q;
      DeerInfoDetailExpandableTextDraweeView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The root is cast to ZZLinearLayout here; llGoodsPrice is a separate child found by id, not
      // the root.
      return new AdapterDeerInfoDetailC2cTitleDescBinding((ZZLinearLayout) rootView,
          goodsDetailOtherPrice, goodsDetailPrice, llGoodsPrice, sdvInspectionService,
          tvInfoTitle);
    }
    // Reached only by a break; id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
