/*
 * Holds typed references to the views of one item layout, so callers reach them without repeated
 * lookups. inflate builds the tree from R.layout.iv and hands it to bind. bind looks up each
 * required child by id, stops on the first one absent, and passes all of them to the private
 * constructor. Each static entry point first calls PatchProxy.proxy with the shared
 * changeQuickRedirect field, and it returns that result instead when the call is reported as
 * supported. The root must be a RelativeLayout, and it is also exposed as serviceLayout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Instances come only from bind, since the constructor is private, and every view field is final
 * and set once.
 */
public final class AdapterOrderConfirmSingleServiceChrisBinding implements ViewBinding {
  /**
   * Static and shared by the three static methods, each of which passes it to PatchProxy.proxy
   * before doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Top of the inflated tree, typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final ZZSimpleDraweeView hotIcon;

  @NonNull
  public final LinearLayout llMoreServiceLine;

  @NonNull
  public final ZZTextView orderServerCount;

  @NonNull
  public final ZZTextView orderServerDecription;

  @NonNull
  public final ZZSimpleDraweeView orderServerIcon;

  @NonNull
  public final ZZRelativeLayout orderServerLayoutMainInfo;

  @NonNull
  public final ZZTextView orderServerNowPrice;

  @NonNull
  public final ZZTextView orderServerOriginalPrice;

  @NonNull
  public final TextView orderServerPriceRmb;

  @NonNull
  public final ZZSimpleDraweeView orderServerQuestionIcon;

  @NonNull
  public final ZZSimpleDraweeView orderServerSelectIcon;

  @NonNull
  public final ZZTextView orderServerTitle;

  @NonNull
  public final LinearLayout originalPriceLayout;

  @NonNull
  public final RelativeLayout rvDescLayout;

  @NonNull
  public final FlexboxLayout serviceFlexLayout;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout serviceLayout;

  /**
   * Only stores the references it is given; the null checks are done in bind, its only caller.
   */
  private AdapterOrderConfirmSingleServiceChrisBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull RelativeLayout descLayout,
      @NonNull ZZSimpleDraweeView hotIcon, @NonNull LinearLayout llMoreServiceLine,
      @NonNull ZZTextView orderServerCount, @NonNull ZZTextView orderServerDecription,
      @NonNull ZZSimpleDraweeView orderServerIcon,
      @NonNull ZZRelativeLayout orderServerLayoutMainInfo, @NonNull ZZTextView orderServerNowPrice,
      @NonNull ZZTextView orderServerOriginalPrice, @NonNull TextView orderServerPriceRmb,
      @NonNull ZZSimpleDraweeView orderServerQuestionIcon,
      @NonNull ZZSimpleDraweeView orderServerSelectIcon, @NonNull ZZTextView orderServerTitle,
      @NonNull LinearLayout originalPriceLayout, @NonNull RelativeLayout rvDescLayout,
      @NonNull FlexboxLayout serviceFlexLayout, @NonNull RelativeLayout serviceLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.descLayout = descLayout;
    this.hotIcon = hotIcon;
    this.llMoreServiceLine = llMoreServiceLine;
    this.orderServerCount = orderServerCount;
    this.orderServerDecription = orderServerDecription;
    this.orderServerIcon = orderServerIcon;
    this.orderServerLayoutMainInfo = orderServerLayoutMainInfo;
    this.orderServerNowPrice = orderServerNowPrice;
    this.orderServerOriginalPrice = orderServerOriginalPrice;
    this.orderServerPriceRmb = orderServerPriceRmb;
    this.orderServerQuestionIcon = orderServerQuestionIcon;
    this.orderServerSelectIcon = orderServerSelectIcon;
    this.orderServerTitle = orderServerTitle;
    this.originalPriceLayout = originalPriceLayout;
    this.rvDescLayout = rvDescLayout;
    this.serviceFlexLayout = serviceFlexLayout;
    this.serviceLayout = serviceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static AdapterOrderConfirmSingleServiceChrisBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, AdapterOrderConfirmSingleServiceChrisBinding.changeQuickRedirect, true, 6102, new Class[]{LayoutInflater.class}, AdapterOrderConfirmSingleServiceChrisBinding.class);
    // When PatchProxy reports the call as supported, its result replaces everything below in this
    // method.
    if (result.isSupported) {
      return (AdapterOrderConfirmSingleServiceChrisBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderConfirmSingleServiceChrisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, AdapterOrderConfirmSingleServiceChrisBinding.changeQuickRedirect, true, 6103, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterOrderConfirmSingleServiceChrisBinding.class);
    if (result.isSupported) {
      return (AdapterOrderConfirmSingleServiceChrisBinding) result.result;
    }
    // Inflating with false still lets a non-null parent supply layout params for the root.
    // Attaching by hand below means bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.iv, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it works on an existing view. findViewById searches rootView and all its
   * descendants, one id at a time in a fixed order.
   */
  @NonNull
  public static AdapterOrderConfirmSingleServiceChrisBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, AdapterOrderConfirmSingleServiceChrisBinding.changeQuickRedirect, true, 6104, new Class[]{View.class}, AdapterOrderConfirmSingleServiceChrisBinding.class);
    if (result.isSupported) {
      return (AdapterOrderConfirmSingleServiceChrisBinding) result.result;
    }

    // On the first missing child, break out with its id for the error message.
    int id;
    // Because the checks run in order, if both R.id.c44 and R.id.ctb were absent, id would hold
    // R.id.c44 when the block is left, and only that name would be reported.
    missingId: {
      id = R.id.np;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.abl;
      RelativeLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.b7g;
      ZZSimpleDraweeView hotIcon = rootView.findViewById(id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.c44;
      LinearLayout llMoreServiceLine = rootView.findViewById(id);
      if (llMoreServiceLine == null) {
        break missingId;
      }

      id = R.id.ct3;
      ZZTextView orderServerCount = rootView.findViewById(id);
      if (orderServerCount == null) {
        break missingId;
      }

      id = R.id.ct4;
      ZZTextView orderServerDecription = rootView.findViewById(id);
      if (orderServerDecription == null) {
        break missingId;
      }

      id = R.id.ct5;
      ZZSimpleDraweeView orderServerIcon = rootView.findViewById(id);
      if (orderServerIcon == null) {
        break missingId;
      }

      id = R.id.ct6;
      ZZRelativeLayout orderServerLayoutMainInfo = rootView.findViewById(id);
      if (orderServerLayoutMainInfo == null) {
        break missingId;
      }

      id = R.id.ct7;
      ZZTextView orderServerNowPrice = rootView.findViewById(id);
      if (orderServerNowPrice == null) {
        break missingId;
      }

      id = R.id.ct8;
      ZZTextView orderServerOriginalPrice = rootView.findViewById(id);
      if (orderServerOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ct9;
      TextView orderServerPriceRmb = rootView.findViewById(id);
      if (orderServerPriceRmb == null) {
        break missingId;
      }

      id = R.id.ct_;
      ZZSimpleDraweeView orderServerQuestionIcon = rootView.findViewById(id);
      if (orderServerQuestionIcon == null) {
        break missingId;
      }

      id = R.id.cta;
      ZZSimpleDraweeView orderServerSelectIcon = rootView.findViewById(id);
      if (orderServerSelectIcon == null) {
        break missingId;
      }

      id = R.id.ctb;
      ZZTextView orderServerTitle = rootView.findViewById(id);
      if (orderServerTitle == null) {
        break missingId;
      }

      id = R.id.cu2;
      LinearLayout originalPriceLayout = rootView.findViewById(id);
      if (originalPriceLayout == null) {
        break missingId;
      }

      id = R.id.dg0;
      RelativeLayout rvDescLayout = rootView.findViewById(id);
      if (rvDescLayout == null) {
        break missingId;
      }

      id = R.id.e0z;
      FlexboxLayout serviceFlexLayout = rootView.findViewById(id);
      if (serviceFlexLayout == null) {
        break missingId;
      }

      // No lookup is needed here. The casts here and in the constructor call throw
      // ClassCastException if the root is not a RelativeLayout, and this happens only after every
      // child was found.
      RelativeLayout serviceLayout = (RelativeLayout) rootView;

      return new AdapterOrderConfirmSingleServiceChrisBinding((RelativeLayout) rootView, bottomLine,
          descLayout, hotIcon, llMoreServiceLine, orderServerCount, orderServerDecription,
          orderServerIcon, orderServerLayoutMainInfo, orderServerNowPrice,
          orderServerOriginalPrice, orderServerPriceRmb, orderServerQuestionIcon,
          orderServerSelectIcon, orderServerTitle, originalPriceLayout, rvDescLayout,
          serviceFlexLayout, serviceLayout);
    }
    // Reached only through a break, so id names the first child not found. getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a missing view fails here instead of leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
