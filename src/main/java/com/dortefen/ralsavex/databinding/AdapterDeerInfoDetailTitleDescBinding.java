/*
 * Collects the eighteen child views of one detail block, covering price lines, postage, coupon
 * area, carbon score row, title, counters and a stub for a later section, into one holder looked
 * up once. The inflate methods build the layout from R.layout.fi and pass its root to bind; bind
 * can also be called on a view created elsewhere. bind checks the views in a fixed order and
 * throws on the first one it cannot find, so a holder exists only when every view was present.
 * Each method except getRootLayout first gives PatchProxy the chance to return a patched result
 * instead.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.goods.DeerInfoDetailExpandableTextDraweeView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterDeerInfoDetailTitleDescBinding implements ViewBinding {
  /**
   * One static value for all instances, passed to each PatchProxy.proxy call here together with
   * that method's own number; the getRoot call passes this and false, the static methods pass null
   * and true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The object bind received, cast to ZZLinearLayout; getRoot and getRootLayout both return it.
   */
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView carbonScoreIcon;

  @NonNull
  public final ZZLinearLayout carbonScoreLayout;

  @NonNull
  public final ZZTextView carbonScoreText;

  @NonNull
  public final ConstraintLayout clCoupon730;

  @NonNull
  public final FlexboxLayout fblCoupon730Items;

  @NonNull
  public final ZZView goodsDetailCarbonScoreDivider;

  @NonNull
  public final TextView goodsDetailOtherPrice;

  @NonNull
  public final TextView goodsDetailPlatformPostage;

  @NonNull
  public final ZZSimpleDraweeView goodsDetailPostageQuestionIcon;

  @NonNull
  public final TextView goodsDetailPrice;

  @NonNull
  public final ZZImageView ivRightArrow;

  @NonNull
  public final ZZLinearLayout llGoodsPrice;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final ZZTextView tvCoupon730;

  @NonNull
  public final TextView tvDownPrice;

  @NonNull
  public final ZZTextView tvInfoCount;

  @NonNull
  public final DeerInfoDetailExpandableTextDraweeView tvInfoTitle;

  /**
   * Holds the stub as it was at bind time; once the stub is inflated it is replaced in the
   * hierarchy, so this reference then no longer points into the visible tree.
   */
  @NonNull
  public final ViewStub viewstubSecKill;

  private AdapterDeerInfoDetailTitleDescBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZSimpleDraweeView carbonScoreIcon, @NonNull ZZLinearLayout carbonScoreLayout,
      @NonNull ZZTextView carbonScoreText, @NonNull ConstraintLayout clCoupon730,
      @NonNull FlexboxLayout fblCoupon730Items, @NonNull ZZView goodsDetailCarbonScoreDivider,
      @NonNull TextView goodsDetailOtherPrice, @NonNull TextView goodsDetailPlatformPostage,
      @NonNull ZZSimpleDraweeView goodsDetailPostageQuestionIcon, @NonNull TextView goodsDetailPrice,
      @NonNull ZZImageView ivRightArrow, @NonNull ZZLinearLayout llGoodsPrice,
      @NonNull TextView tvActivity, @NonNull ZZTextView tvCoupon730, @NonNull TextView tvDownPrice,
      @NonNull ZZTextView tvInfoCount, @NonNull DeerInfoDetailExpandableTextDraweeView tvInfoTitle,
      @NonNull ViewStub viewstubSecKill) {
    this.rootView = rootView;
    this.carbonScoreIcon = carbonScoreIcon;
    this.carbonScoreLayout = carbonScoreLayout;
    this.carbonScoreText = carbonScoreText;
    this.clCoupon730 = clCoupon730;
    this.fblCoupon730Items = fblCoupon730Items;
    this.goodsDetailCarbonScoreDivider = goodsDetailCarbonScoreDivider;
    this.goodsDetailOtherPrice = goodsDetailOtherPrice;
    this.goodsDetailPlatformPostage = goodsDetailPlatformPostage;
    this.goodsDetailPostageQuestionIcon = goodsDetailPostageQuestionIcon;
    this.goodsDetailPrice = goodsDetailPrice;
    this.ivRightArrow = ivRightArrow;
    this.llGoodsPrice = llGoodsPrice;
    this.tvActivity = tvActivity;
    this.tvCoupon730 = tvCoupon730;
    this.tvDownPrice = tvDownPrice;
    this.tvInfoCount = tvInfoCount;
    this.tvInfoTitle = tvInfoTitle;
    this.viewstubSecKill = viewstubSecKill;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5607,
        new Class[0], View.class);
    // Only a patch that reports the call as supported can change what this returns; otherwise it
    // is always the stored root.
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterDeerInfoDetailTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        5604, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailTitleDescBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailTitleDescBinding) result.result;
    }
    // Delegates with no parent and no attaching, so the layout gets no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeerInfoDetailTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed into a Byte of 1 or 0 for the argument array, while the type list
    // still names boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 5605,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterDeerInfoDetailTitleDescBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailTitleDescBinding) result.result;
    }
    // attachToRoot is false here because true would make inflate return the parent, not this
    // layout's root; addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeerInfoDetailTitleDescBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        5606, new Class[]{View.class}, AdapterDeerInfoDetailTitleDescBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailTitleDescBinding) result.result;
    }
    // id is set just before each lookup, so after a break it names the first view that was not
    // found; checks stop there and later views are never looked up.
    int id;
    missingId: {
      id = R.id.ut;
      ZZSimpleDraweeView carbonScoreIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
      if (carbonScoreIcon == null) {
        break missingId;
      }

      id = R.id.uu;
      ZZLinearLayout carbonScoreLayout = (ZZLinearLayout) rootView.findViewById(id);
      if (carbonScoreLayout == null) {
        break missingId;
      }

      id = R.id.uv;
      ZZTextView carbonScoreText = (ZZTextView) rootView.findViewById(id);
      if (carbonScoreText == null) {
        break missingId;
      }

      id = R.id.z2;
      ConstraintLayout clCoupon730 = (ConstraintLayout) rootView.findViewById(id);
      if (clCoupon730 == null) {
        break missingId;
      }

      id = R.id.alp;
      FlexboxLayout fblCoupon730Items = (FlexboxLayout) rootView.findViewById(id);
      if (fblCoupon730Items == null) {
        break missingId;
      }

      id = R.id.av4;
      ZZView goodsDetailCarbonScoreDivider = (ZZView) rootView.findViewById(id);
      if (goodsDetailCarbonScoreDivider == null) {
        break missingId;
      }

      id = R.id.avl;
      TextView goodsDetailOtherPrice = (TextView) rootView.findViewById(id);
      if (goodsDetailOtherPrice == null) {
        break missingId;
      }

      id = R.id.avm;
      TextView goodsDetailPlatformPostage = (TextView) rootView.findViewById(id);
      if (goodsDetailPlatformPostage == null) {
        break missingId;
      }

      id = R.id.avn;
      ZZSimpleDraweeView goodsDetailPostageQuestionIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
      if (goodsDetailPostageQuestionIcon == null) {
        break missingId;
      }

      id = R.id.avo;
      TextView goodsDetailPrice = (TextView) rootView.findViewById(id);
      if (goodsDetailPrice == null) {
        break missingId;
      }

      id = R.id.bru;
      ZZImageView ivRightArrow = (ZZImageView) rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.c6f;
      ZZLinearLayout llGoodsPrice = (ZZLinearLayout) rootView.findViewById(id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = R.id.en8;
      TextView tvActivity = (TextView) rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.ete;
      ZZTextView tvCoupon730 = (ZZTextView) rootView.findViewById(id);
      if (tvCoupon730 == null) {
        break missingId;
      }

      id = R.id.evm;
      TextView tvDownPrice = (TextView) rootView.findViewById(id);
      if (tvDownPrice == null) {
        break missingId;
      }

      id = R.id.f1c;
      ZZTextView tvInfoCount = (ZZTextView) rootView.findViewById(id);
      if (tvInfoCount == null) {
        break missingId;
      }

      id = R.id.f1q;
      DeerInfoDetailExpandableTextDraweeView tvInfoTitle = (DeerInfoDetailExpandableTextDraweeView) rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // findViewById returns null for a stub that has already been inflated, because inflating
      // removes it from its parent, so binding the same root again after that throws here.
      id = R.id.fx9;
      ViewStub viewstubSecKill = (ViewStub) rootView.findViewById(id);
      if (viewstubSecKill == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ZZLinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view message.
      return new AdapterDeerInfoDetailTitleDescBinding((ZZLinearLayout) rootView, carbonScoreIcon,
          carbonScoreLayout, carbonScoreText, clCoupon730, fblCoupon730Items,
          goodsDetailCarbonScoreDivider, goodsDetailOtherPrice, goodsDetailPlatformPostage,
          goodsDetailPostageQuestionIcon, goodsDetailPrice, ivRightArrow, llGoodsPrice, tvActivity,
          tvCoupon730, tvDownPrice, tvInfoCount, tvInfoTitle, viewstubSecKill);
    }
    // Example: if all views up to tvActivity are found but tvCoupon730 is missing, id is R.id.ete
    // and the message carries that id's resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
