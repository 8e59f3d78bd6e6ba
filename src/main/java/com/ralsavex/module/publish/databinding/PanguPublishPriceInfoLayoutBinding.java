/*
 * Binds the price-info layout to typed fields: the freight and price text views, a free-logistics
 * image, a ZZView point and the root ConstraintLayout. The inflate overloads funnel into bind,
 * which resolves each child with findViewById in declaration order and hands the results to the
 * private constructor. The root is exposed twice, through getRoot and through priceLayout, and
 * both refer to the same object. Each method first gives Robust's PatchProxy the chance to return
 * a patched result and runs its own body only when that result is not supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.pangu.publish.res.Layouts;
import app.res5.ViewIds;

public final class PanguPublishPriceInfoLayoutBinding implements ViewBinding {
  /**
   * Static hook consulted by PatchProxy in every method of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZImageView freeLogisticsIv;

  @NonNull
  public final ZZTextView freightDefaultTv;

  @NonNull
  public final ZZTextView freightValue;

  @NonNull
  public final ZZTextView logisticsPriceTipTv;

  @NonNull
  public final ZZView middlePoint;

  @NonNull
  public final ZZTextView priceFlagTv;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ZZTextView tvPublishPrice;

  private PanguPublishPriceInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZImageView freeLogisticsIv, @NonNull ZZTextView freightDefaultTv,
      @NonNull ZZTextView freightValue, @NonNull ZZTextView logisticsPriceTipTv,
      @NonNull ZZView middlePoint, @NonNull ZZTextView priceFlagTv,
      @NonNull ConstraintLayout priceLayout, @NonNull ZZTextView tvPublishPrice) {
    this.rootView = rootView;
    this.freeLogisticsIv = freeLogisticsIv;
    this.freightDefaultTv = freightDefaultTv;
    this.freightValue = freightValue;
    this.logisticsPriceTipTv = logisticsPriceTipTv;
    this.middlePoint = middlePoint;
    this.priceFlagTv = priceFlagTv;
    this.priceLayout = priceLayout;
    this.tvPublishPrice = tvPublishPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Without a supported patch, this returns the same ConstraintLayout object that priceLayout
    // holds.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68664, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static PanguPublishPriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68661, new Class[]{LayoutInflater.class}, PanguPublishPriceInfoLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishPriceInfoLayoutBinding) proxyResult.result;
    }
    // Passes no parent and no attach, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanguPublishPriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68662, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, PanguPublishPriceInfoLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishPriceInfoLayoutBinding) proxyResult.result;
    }
    // Inflating without attaching returns the root itself, and the parent, when given, still
    // provides layout params.
    View root = inflater.inflate(Layouts.pangu_publish_price_info_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanguPublishPriceInfoLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68663, new Class[]{View.class}, PanguPublishPriceInfoLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishPriceInfoLayoutBinding) proxyResult.result;
    }
    int id;
    // Each failed lookup leaves id set to the child that was not found and breaks to the error
    // below. Because lookups run in this order, if free_logistics_iv and tv_publish_price are both
    // absent, the message names free_logistics_iv.
    missingId: {
      id = ViewIds.free_logistics_iv;
      ZZImageView freeLogisticsIv = rootView.findViewById(id);
      if (freeLogisticsIv == null) {
        break missingId;
      }

      id = ViewIds.freight_default_tv;
      ZZTextView freightDefaultTv = rootView.findViewById(id);
      if (freightDefaultTv == null) {
        break missingId;
      }

      id = ViewIds.freight_value;
      ZZTextView freightValue = rootView.findViewById(id);
      if (freightValue == null) {
        break missingId;
      }

      id = ViewIds.logistics_price_tip_tv;
      ZZTextView logisticsPriceTipTv = rootView.findViewById(id);
      if (logisticsPriceTipTv == null) {
        break missingId;
      }

      id = ViewIds.middle_point;
      ZZView middlePoint = rootView.findViewById(id);
      if (middlePoint == null) {
        break missingId;
      }

      id = ViewIds.price_flag_tv;
      ZZTextView priceFlagTv = rootView.findViewById(id);
      if (priceFlagTv == null) {
        break missingId;
      }

      // priceLayout is the root view itself, not a lookup, so it can never be reported missing. A
      // root of another type fails this cast with ClassCastException before tv_publish_price is
      // looked up.
      ConstraintLayout priceLayout = (ConstraintLayout) rootView;

      id = ViewIds.tv_publish_price;
      ZZTextView tvPublishPrice = rootView.findViewById(id);
      if (tvPublishPrice == null) {
        break missingId;
      }

      // The constructor receives the root twice: once as rootView and once as priceLayout.
      return new PanguPublishPriceInfoLayoutBinding((ConstraintLayout) rootView, freeLogisticsIv,
          freightDefaultTv, freightValue, logisticsPriceTipTv, middlePoint, priceFlagTv,
          priceLayout, tvPublishPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
