/*
 * Binds fourteen views of layout R.layout.b9w to typed final fields. inflate adds that layout to
 * the given parent and passes the parent to bind, so the parent becomes the root. bind may also be
 * given any view that already holds these ids. bind looks the ids up in a fixed order and throws
 * at the first one absent, so a returned binding has all fourteen fields set. Both static methods
 * first offer the call to PatchProxy through changeQuickRedirect, and they return its result when
 * it reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

import java.util.Objects;

public final class ViewMyselfMemberCenterStyleFourBinding implements ViewBinding {
  /**
   * Public, static and never assigned in this class. inflate and bind both read it on every call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * getRoot returns this. On the inflate path it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so no class check applies to R.id.df. The remaining fields make bind
   * throw ClassCastException if the view found has another class.
   */
  @NonNull
  public final View activityRedDot;

  @NonNull
  public final SimpleDraweeView bgImg;

  @NonNull
  public final SimpleDraweeView bgVipImg;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout clActivityEnter;

  /**
   * A Guideline is still looked up like any other view, so a missing R.id.ayy makes bind throw
   * just as a missing visible view would.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final LottieAnimationView lvMemberCenter;

  @NonNull
  public final ZZSimpleDraweeView sdvActivityBg;

  @NonNull
  public final ZZPhotoWithConnerAndBorderLayout sdvMemberCenterUserIcon;

  @NonNull
  public final SimpleDraweeView tipLogo;

  @NonNull
  public final ViewFlipper title;

  @NonNull
  public final TextView tvActivityDesc01;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SimpleDraweeView vipHeadLabel;

  /**
   * Private, so only bind builds an instance. Each argument is stored in the field of the same
   * name.
   */
  private ViewMyselfMemberCenterStyleFourBinding(@NonNull View rootView,
      @NonNull View activityRedDot, @NonNull SimpleDraweeView bgImg,
      @NonNull SimpleDraweeView bgVipImg, @NonNull TextView button,
      @NonNull ConstraintLayout clActivityEnter, @NonNull Guideline guideEnd,
      @NonNull LottieAnimationView lvMemberCenter, @NonNull ZZSimpleDraweeView sdvActivityBg,
      @NonNull ZZPhotoWithConnerAndBorderLayout sdvMemberCenterUserIcon,
      @NonNull SimpleDraweeView tipLogo, @NonNull ViewFlipper title,
      @NonNull TextView tvActivityDesc01, @NonNull TextView tvUserName,
      @NonNull SimpleDraweeView vipHeadLabel) {
    this.rootView = rootView;
    this.activityRedDot = activityRedDot;
    this.bgImg = bgImg;
    this.bgVipImg = bgVipImg;
    this.button = button;
    this.clActivityEnter = clActivityEnter;
    this.guideEnd = guideEnd;
    this.lvMemberCenter = lvMemberCenter;
    this.sdvActivityBg = sdvActivityBg;
    this.sdvMemberCenterUserIcon = sdvMemberCenterUserIcon;
    this.tipLogo = tipLogo;
    this.title = title;
    this.tvActivityDesc01 = tvActivityDesc01;
    this.tvUserName = tvUserName;
    this.vipHeadLabel = vipHeadLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyselfMemberCenterStyleFourBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A supported redirect result replaces the whole method, so neither the null check nor
    // inflation runs.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent}, null, changeQuickRedirect, true, 11499, new Class[]{LayoutInflater.class,ViewGroup.class}, ViewMyselfMemberCenterStyleFourBinding.class);
    if (proxyResult.isSupported) {
      return (ViewMyselfMemberCenterStyleFourBinding) proxyResult.result;
    }
    // Fails fast with a message naming "parent" before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this overload attaches the inflated views to it, so bind receives
    // parent and resolves the ids inside it.
    inflater.inflate(R.layout.b9w, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyselfMemberCenterStyleFourBinding bind(@NonNull View rootView) {
    // Same redirect check with its own integer. When the call is supported, no lookups run.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11500, new Class[]{View.class}, ViewMyselfMemberCenterStyleFourBinding.class);
    if (proxyResult.isSupported) {
      return (ViewMyselfMemberCenterStyleFourBinding) proxyResult.result;
    }
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id always holds the id being looked up, so a break leaves the id that was not found for
      // the message below.
      id = R.id.df;
      View activityRedDot = rootView.findViewById(R.id.df);
      if (activityRedDot == null) {
        break missingId;
      }

      id = R.id.m4;
      SimpleDraweeView bgImg = rootView.findViewById(R.id.m4);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.ma;
      SimpleDraweeView bgVipImg = rootView.findViewById(R.id.ma);
      if (bgVipImg == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView button = rootView.findViewById(R.id.t4);
      if (button == null) {
        break missingId;
      }

      id = R.id.yb;
      ConstraintLayout clActivityEnter = rootView.findViewById(R.id.yb);
      if (clActivityEnter == null) {
        break missingId;
      }

      id = R.id.ayy;
      Guideline guideEnd = rootView.findViewById(R.id.ayy);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.cdd;
      LottieAnimationView lvMemberCenter = rootView.findViewById(R.id.cdd);
      if (lvMemberCenter == null) {
        break missingId;
      }

      // R.id.dlw is checked before R.id.dlp even though the fields are declared the other way
      // round. If both are absent, the message names R.id.dlw, and reordering these lookups
      // changes which name a failure reports.
      id = R.id.dlw;
      ZZSimpleDraweeView sdvActivityBg = rootView.findViewById(R.id.dlw);
      if (sdvActivityBg == null) {
        break missingId;
      }

      id = R.id.dlp;
      ZZPhotoWithConnerAndBorderLayout sdvMemberCenterUserIcon = rootView.findViewById(R.id.dlp);
      if (sdvMemberCenterUserIcon == null) {
        break missingId;
      }

      id = R.id.ef4;
      SimpleDraweeView tipLogo = rootView.findViewById(R.id.ef4);
      if (tipLogo == null) {
        break missingId;
      }

      id = R.id.title;
      // title must be a ViewFlipper, and the style-one binding below expects the same class under
      // R.id.title.
      ViewFlipper title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.en_;
      TextView tvActivityDesc01 = rootView.findViewById(R.id.en_);
      if (tvActivityDesc01 == null) {
        break missingId;
      }

      id = R.id.emx;
      TextView tvUserName = rootView.findViewById(R.id.emx);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.fxb;
      SimpleDraweeView vipHeadLabel = rootView.findViewById(R.id.fxb);
      if (vipHeadLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have found a view.
      return new ViewMyselfMemberCenterStyleFourBinding(rootView, activityRedDot, bgImg, bgVipImg,
          button, clActivityEnter, guideEnd, lvMemberCenter, sdvActivityBg, sdvMemberCenterUserIcon,
          tipLogo, title, tvActivityDesc01, tvUserName, vipHeadLabel);
    }
    // Reached only through a break, when id holds the first absent id. Its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return value true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
