/*
 * Binds nineteen views of layout R.layout.b9v to typed final fields, so callers reach them without
 * their own lookups. inflate adds that layout to the given parent and passes the parent to bind,
 * so the parent itself becomes the binding's root. bind can also be called directly on any view
 * that already holds these ids. bind checks the ids in a fixed order and either builds the binding
 * through the private constructor or throws at the first view it cannot find. Both static methods
 * first offer the call to PatchProxy through changeQuickRedirect, and they return its result
 * instead when it reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.Objects;

public final class ViewMyselfMemberCenterBinding implements ViewBinding {
  /**
   * Both static methods read this on every call and pass it to PatchProxy.proxy. The class never
   * assigns it, and it is public and non-final, so outside code may set it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * getRoot returns this. On the inflate path it is the parent the caller passed in, not a view
   * newly created by the inflater.
   */
  @NonNull
  private final View rootView;

  /**
   * Non-null once constructed, because bind throws before constructing if R.id.m4 is absent. The
   * same holds for every public view field below.
   */
  @NonNull
  public final SimpleDraweeView bgImg;

  @NonNull
  public final SimpleDraweeView btn;

  @NonNull
  public final TextView btnMemberCenter;

  @NonNull
  public final ZZPhotoWithConnerAndBorderLayout ivAvatar;

  @NonNull
  public final SimpleDraweeView ivPointGold;

  @NonNull
  public final SimpleDraweeView ivVipLevel;

  @NonNull
  public final LinearLayoutCompat llPoints;

  @NonNull
  public final LinearLayoutCompat llVipLevel;

  @NonNull
  public final LinearLayoutCompat lvPoints;

  @NonNull
  public final SimpleDraweeView memBtnBg;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final SimpleDraweeView svJumpIcon;

  @NonNull
  public final ExcludeFontPaddingTextView tvAmount;

  @NonNull
  public final ExcludeFontPaddingTextView tvNickname;

  @NonNull
  public final ExcludeFontPaddingTextView tvPoints;

  @NonNull
  public final ZZTextView tvPointsTip;

  @NonNull
  public final TextView tvVipLevel;

  /**
   * Typed as plain View, so bind accepts any view class found under R.id.fsx. The other fields
   * need a matching class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View view;

  @NonNull
  public final SimpleDraweeView vipHeadLabel;

  /**
   * Private, so bind is the only way to get an instance. Each argument is stored unchanged in the
   * field of the same name.
   */
  private ViewMyselfMemberCenterBinding(@NonNull View rootView, @NonNull SimpleDraweeView bgImg,
      @NonNull SimpleDraweeView btn, @NonNull TextView btnMemberCenter,
      @NonNull ZZPhotoWithConnerAndBorderLayout ivAvatar, @NonNull SimpleDraweeView ivPointGold,
      @NonNull SimpleDraweeView ivVipLevel, @NonNull LinearLayoutCompat llPoints,
      @NonNull LinearLayoutCompat llVipLevel, @NonNull LinearLayoutCompat lvPoints,
      @NonNull SimpleDraweeView memBtnBg, @NonNull RecyclerView rvFeatures,
      @NonNull SimpleDraweeView svJumpIcon, @NonNull ExcludeFontPaddingTextView tvAmount,
      @NonNull ExcludeFontPaddingTextView tvNickname, @NonNull ExcludeFontPaddingTextView tvPoints,
      @NonNull ZZTextView tvPointsTip, @NonNull TextView tvVipLevel, @NonNull View view,
      @NonNull SimpleDraweeView vipHeadLabel) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.btn = btn;
    this.btnMemberCenter = btnMemberCenter;
    this.ivAvatar = ivAvatar;
    this.ivPointGold = ivPointGold;
    this.ivVipLevel = ivVipLevel;
    this.llPoints = llPoints;
    this.llVipLevel = llVipLevel;
    this.lvPoints = lvPoints;
    this.memBtnBg = memBtnBg;
    this.rvFeatures = rvFeatures;
    this.svJumpIcon = svJumpIcon;
    this.tvAmount = tvAmount;
    this.tvNickname = tvNickname;
    this.tvPoints = tvPoints;
    this.tvPointsTip = tvPointsTip;
    this.tvVipLevel = tvVipLevel;
    this.view = view;
    this.vipHeadLabel = vipHeadLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyselfMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Offers the call to PatchProxy with the arguments, their types, this class as the return type
    // and an integer that differs for each method in this document. When isSupported is true, the
    // rest of the body is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent}, null, changeQuickRedirect, true, 11497, new Class[]{LayoutInflater.class,ViewGroup.class}, ViewMyselfMemberCenterBinding.class);
    if (proxyResult.isSupported) {
      return (ViewMyselfMemberCenterBinding) proxyResult.result;
    }
    // Runs before inflating, so a null parent fails at once with an exception naming "parent"
    // rather than failing later inside the inflater or bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent. That
    // is why the next line binds parent itself.
    inflater.inflate(R.layout.b9v, parent);
    // bind searches the whole subtree of parent, so if parent already held a view with one of
    // these ids, that view could be found instead of a newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewMyselfMemberCenterBinding bind(@NonNull View rootView) {
    // Same redirect check as inflate, with its own integer. A supported result is returned without
    // any lookups.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11498, new Class[]{View.class}, ViewMyselfMemberCenterBinding.class);
    if (proxyResult.isSupported) {
      return (ViewMyselfMemberCenterBinding) proxyResult.result;
    }
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still holds the id that
      // was not found. For example, if R.id.m4 and R.id.pm are both missing, only R.id.m4 is
      // named.
      id = R.id.m4;
      SimpleDraweeView bgImg = rootView.findViewById(R.id.m4);
      if (bgImg == null) {
        // Leaving the labeled block skips every later lookup and the constructor call, and lands
        // on the throw below.
        break missingId;
      }

      id = R.id.pm;
      SimpleDraweeView btn = rootView.findViewById(R.id.pm);
      if (btn == null) {
        break missingId;
      }

      id = R.id.r_;
      TextView btnMemberCenter = rootView.findViewById(R.id.r_);
      if (btnMemberCenter == null) {
        break missingId;
      }

      id = R.id.bm4;
      ZZPhotoWithConnerAndBorderLayout ivAvatar = rootView.findViewById(R.id.bm4);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.bq4;
      SimpleDraweeView ivPointGold = rootView.findViewById(R.id.bq4);
      if (ivPointGold == null) {
        break missingId;
      }

      id = R.id.btr;
      SimpleDraweeView ivVipLevel = rootView.findViewById(R.id.btr);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.c81;
      LinearLayoutCompat llPoints = rootView.findViewById(R.id.c81);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.c_j;
      LinearLayoutCompat llVipLevel = rootView.findViewById(R.id.c_j);
      if (llVipLevel == null) {
        break missingId;
      }

      id = R.id.cdf;
      LinearLayoutCompat lvPoints = rootView.findViewById(R.id.cdf);
      if (lvPoints == null) {
        break missingId;
      }

      id = R.id.cft;
      SimpleDraweeView memBtnBg = rootView.findViewById(R.id.cft);
      if (memBtnBg == null) {
        break missingId;
      }

      id = R.id.dh3;
      // findViewById returns the declared type, so a view of another class under R.id.dh3 throws
      // ClassCastException here instead of breaking out.
      RecyclerView rvFeatures = rootView.findViewById(R.id.dh3);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.e_i;
      SimpleDraweeView svJumpIcon = rootView.findViewById(R.id.e_i);
      if (svJumpIcon == null) {
        break missingId;
      }

      id = R.id.eob;
      ExcludeFontPaddingTextView tvAmount = rootView.findViewById(R.id.eob);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.f80;
      ExcludeFontPaddingTextView tvNickname = rootView.findViewById(R.id.f80);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.f__;
      ExcludeFontPaddingTextView tvPoints = rootView.findViewById(R.id.f__);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.f_a;
      ZZTextView tvPointsTip = rootView.findViewById(R.id.f_a);
      if (tvPointsTip == null) {
        break missingId;
      }

      id = R.id.fmy;
      TextView tvVipLevel = rootView.findViewById(R.id.fmy);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.fsx;
      View view = rootView.findViewById(R.id.fsx);
      if (view == null) {
        break missingId;
      }

      id = R.id.fxb;
      SimpleDraweeView vipHeadLabel = rootView.findViewById(R.id.fxb);
      if (vipHeadLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new ViewMyselfMemberCenterBinding(rootView, bgImg, btn, btnMemberCenter, ivAvatar,
          ivPointGold, ivVipLevel, llPoints, llVipLevel, lvPoints, memBtnBg, rvFeatures, svJumpIcon,
          tvAmount, tvNickname, tvPoints, tvPointsTip, tvVipLevel, view, vipHeadLabel);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
