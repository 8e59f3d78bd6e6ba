/*
 * Declares the data-binding type for R.layout.je, exposing a ConstraintLayout header, a
 * PlayerView, a ProgressBar and various text, image and label views as final fields, plus two
 * bindable variables. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID, and uses
 * DataBindingUtil.getDefaultComponent when no component is given. The setters are abstract, so the
 * concrete subclass decides whether a new value marks the binding dirty and refreshes views; the
 * getters only return the stored fields.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public abstract class AdapterRabbitInfoDetailTopVideoBinding extends ViewDataBinding {
  /**
   * Static hook read by the PatchProxy.proxy calls in the non-deprecated entry points; nothing
   * here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ConstraintLayout goodsDetailHeaderUser;

  @NonNull
  public final ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon;

  @NonNull
  public final ZZSimpleDraweeView goodsDetailHeaderUserLevelImage;

  @NonNull
  public final ZZTextView goodsDetailHeaderUserName;

  @NonNull
  public final ZZTextView goodsDetailHeaderUserTime;

  @NonNull
  public final ZZImageView imgVideoPlay;

  @NonNull
  public final ZZLabelsNormalLayout labItemDeerInfoDetailTopVideoLabels;

  @NonNull
  public final ProgressBar pbVideoLoading;

  @NonNull
  public final ZZSimpleDraweeView sdvInfoDetailWxBtn;

  @NonNull
  public final ZZSimpleDraweeView sdvVideoComment;

  @NonNull
  public final ZZSimpleDraweeView sdvVideoMute;

  @NonNull
  public final ZZSimpleDraweeView sdvVideoSell;

  @NonNull
  public final ZZSimpleDraweeView sdvVideoShare;

  @NonNull
  public final ZZTextView tvVideoComment;

  @NonNull
  public final ZZTextView tvVideoError;

  @NonNull
  public final ZZTextView tvVideoSell;

  @NonNull
  public final ZZTextView tvVideoShare;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final View viewPlaceHolder;

  @NonNull
  public final View viewProgress;

  /**
   * Backing field for setInfoDetail; getInfoDetail returns it unchanged, and the subclass reads it
   * when binding.
   */
  @Bindable
  public InfoDetailVo mInfoDetail;

  /**
   * Backing field for setUserInfo; getUserInfo returns it unchanged.
   */
  @Bindable
  public LabelModelVo mUserInfo;

  /**
   * Receives every view already resolved by the subclass, in field order; _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 0.
   */
  public AdapterRabbitInfoDetailTopVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout goodsDetailHeaderUser,
      ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon,
      ZZSimpleDraweeView goodsDetailHeaderUserLevelImage, ZZTextView goodsDetailHeaderUserName,
      ZZTextView goodsDetailHeaderUserTime, ZZImageView imgVideoPlay,
      ZZLabelsNormalLayout labItemDeerInfoDetailTopVideoLabels, ProgressBar pbVideoLoading,
      ZZSimpleDraweeView sdvInfoDetailWxBtn, ZZSimpleDraweeView sdvVideoComment,
      ZZSimpleDraweeView sdvVideoMute, ZZSimpleDraweeView sdvVideoSell,
      ZZSimpleDraweeView sdvVideoShare, ZZTextView tvVideoComment, ZZTextView tvVideoError,
      ZZTextView tvVideoSell, ZZTextView tvVideoShare, PlayerView videoPlayer,
      View viewPlaceHolder, View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDetailHeaderUser = goodsDetailHeaderUser;
    this.goodsDetailHeaderUserIcon = goodsDetailHeaderUserIcon;
    this.goodsDetailHeaderUserLevelImage = goodsDetailHeaderUserLevelImage;
    this.goodsDetailHeaderUserName = goodsDetailHeaderUserName;
    this.goodsDetailHeaderUserTime = goodsDetailHeaderUserTime;
    this.imgVideoPlay = imgVideoPlay;
    this.labItemDeerInfoDetailTopVideoLabels = labItemDeerInfoDetailTopVideoLabels;
    this.pbVideoLoading = pbVideoLoading;
    this.sdvInfoDetailWxBtn = sdvInfoDetailWxBtn;
    this.sdvVideoComment = sdvVideoComment;
    this.sdvVideoMute = sdvVideoMute;
    this.sdvVideoSell = sdvVideoSell;
    this.sdvVideoShare = sdvVideoShare;
    this.tvVideoComment = tvVideoComment;
    this.tvVideoError = tvVideoError;
    this.tvVideoSell = tvVideoSell;
    this.tvVideoShare = tvVideoShare;
    this.videoPlayer = videoPlayer;
    this.viewPlaceHolder = viewPlaceHolder;
    this.viewProgress = viewProgress;
  }

  /**
   * Implemented by the subclass, which decides whether the new value triggers a rebind.
   */
  public abstract void setInfoDetail(@Nullable InfoDetailVo infoDetail);

  @Nullable
  public InfoDetailVo getInfoDetail() {
    return mInfoDetail;
  }

  /**
   * Implemented by the subclass, which decides whether the new value triggers a rebind.
   */
  public abstract void setUserInfo(@Nullable LabelModelVo userInfo);

  @Nullable
  public LabelModelVo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static AdapterRabbitInfoDetailTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 6171, new Class[]{LayoutInflater.class}, AdapterRabbitInfoDetailTopVideoBinding.class);
    if (proxyResult.isSupported) {
        return (AdapterRabbitInfoDetailTopVideoBinding) proxyResult.result;
    }
    // Goes through the deprecated two-argument overload with the default component, so the tree is
    // not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRabbitInfoDetailTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 6170, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterRabbitInfoDetailTopVideoBinding.class);
    if (proxyResult.isSupported) {
        return (AdapterRabbitInfoDetailTopVideoBinding) proxyResult.result;
    }
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRabbitInfoDetailTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes this layout's ID, the parent and the attach flag through to
    // ViewDataBinding.inflateInternal, which creates the view tree and its binding.
    return ViewDataBinding.<AdapterRabbitInfoDetailTopVideoBinding>inflateInternal(inflater, R.layout.je, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterRabbitInfoDetailTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<AdapterRabbitInfoDetailTopVideoBinding>inflateInternal(inflater, R.layout.je, null, false, component);
  }

  @NonNull
  public static AdapterRabbitInfoDetailTopVideoBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 6172, new Class[]{View.class}, AdapterRabbitInfoDetailTopVideoBinding.class);
    if (proxyResult.isSupported) {
        return (AdapterRabbitInfoDetailTopVideoBinding) proxyResult.result;
    }
    // Adds the default component; the two-argument form does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRabbitInfoDetailTopVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's ID so the base bind builds the binding for the given view; the result
    // is cast to this type.
    return (AdapterRabbitInfoDetailTopVideoBinding)bind(component, view, R.layout.je);
  }
}
