/*
 * Declares the typed view holder for one feed goods card: an abstract ViewDataBinding whose final
 * fields hold the card's title, price, label, image, video, user row and stub views, plus a
 * bindable LemonFeedItemVo. The static bind and inflate factories are the entry points. Each
 * non-deprecated one first offers the call to PatchProxy and returns the proxy's result when it
 * reports support; otherwise it falls through to a deprecated overload with DataBindingUtil's
 * default component. Those overloads hand the work to ViewDataBinding with the single layout
 * R.layout.aq_, which yields a concrete subclass whose constructor fills every field; setItemVo is
 * left to that subclass.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public abstract class LemonFeedCommonGoodBinding extends ViewDataBinding {
    /**
     * Static handle passed to each PatchProxy.proxy call in the factories below; one value serves
     * all instances and all of those calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view fields are assigned once in the constructor and never change for the life of the
     * binding, so a holder that keeps this binding keeps these exact view objects.
     */
    @NonNull
    public final Barrier barrierEnd;

    @NonNull
    public final ConstraintLayout clUserContainer;

    @NonNull
    public final CardView containerVideo;

    @NonNull
    public final DraweeTextView dtvGoodsTitle;

    @NonNull
    public final MelteVioElementLabel elementLabelGoodsDesc;

    @NonNull
    public final MelteVioElementLabel elementLabelGoodsService;

    @NonNull
    public final MelteVioElementPriceV2 elementPrice;

    @NonNull
    public final ZZImageView keepIvUserStatus;

    @NonNull
    public final SimpleDraweeView keepSdvUserAvatar;

    @NonNull
    public final SimpleDraweeView keepSdvUserLabel;

    @NonNull
    public final ZZSimpleDraweeView keepSdvUserVerifyIcon;

    @NonNull
    public final Space keepSpaceUser;

    @NonNull
    public final ZZTextView keepTvUserDesc;

    @NonNull
    public final ZZTextView keepTvUserLabel;

    @NonNull
    public final ZZLabelsNormalLayout labelSearchResultItemAd;

    @NonNull
    public final ConstraintLayout llLiveShotContainer;

    /**
     * A ViewStubProxy wraps a ViewStub. The real view, and any binding for it, exists only after
     * the stub is inflated, so callers should go through the proxy rather than assume the view is
     * already in the hierarchy.
     */
    @NonNull
    public final ViewStubProxy newVsMore;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsPic;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsPicForBook;

    @NonNull
    public final ZZTextView tvNewCustomerPriceDesc;

    @NonNull
    public final ZZTextView tvStockInfo;

    @NonNull
    public final MelteVioElementLabel userLabelLeft;

    @NonNull
    public final VideoTextureView video;

    @NonNull
    public final View videoLiveShotIcon;

    @NonNull
    public final View videoPlayIcon;

    @NonNull
    public final MelteVioElementAct viewGoodsAct;

    @NonNull
    public final View viewStroke;

    @NonNull
    public final ViewStubProxy vsGuide;

    @NonNull
    public final ViewStubProxy vsMore;

    @Bindable
    public LemonFeedItemVo mItemVo;

    /**
     * Argument order must match the slot order the subclass passes. Swapping two views of the same
     * type, such as the MelteVioElementLabel ones, still compiles but wires the wrong view.
     */
    public LemonFeedCommonGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierEnd, ConstraintLayout clUserContainer, CardView containerVideo
        , DraweeTextView dtvGoodsTitle, MelteVioElementLabel elementLabelGoodsDesc
        , MelteVioElementLabel elementLabelGoodsService, MelteVioElementPriceV2 elementPrice
        , ZZImageView keepIvUserStatus, SimpleDraweeView keepSdvUserAvatar
        , SimpleDraweeView keepSdvUserLabel, ZZSimpleDraweeView keepSdvUserVerifyIcon
        , Space keepSpaceUser, ZZTextView keepTvUserDesc, ZZTextView keepTvUserLabel
        , ZZLabelsNormalLayout labelSearchResultItemAd, ConstraintLayout llLiveShotContainer
        , ViewStubProxy newVsMore, ZZListPicSimpleDraweeView sdvGoodsPic
        , ZZListPicSimpleDraweeView sdvGoodsPicForBook, ZZTextView tvNewCustomerPriceDesc
        , ZZTextView tvStockInfo, MelteVioElementLabel userLabelLeft, VideoTextureView video
        , View videoLiveShotIcon, View videoPlayIcon, MelteVioElementAct viewGoodsAct
        , View viewStroke, ViewStubProxy vsGuide, ViewStubProxy vsMore) {
        // The base class sizes its table of watched observable fields from _localFieldCount; the
        // concrete subclass passes 0, so nothing is watched.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly as passed, with no null check, so a missing view would only
        // show up when a caller first touches the field.
        this.barrierEnd = barrierEnd;
        this.clUserContainer = clUserContainer;
        this.containerVideo = containerVideo;
        this.dtvGoodsTitle = dtvGoodsTitle;
        this.elementLabelGoodsDesc = elementLabelGoodsDesc;
        this.elementLabelGoodsService = elementLabelGoodsService;
        this.elementPrice = elementPrice;
        this.keepIvUserStatus = keepIvUserStatus;
        this.keepSdvUserAvatar = keepSdvUserAvatar;
        this.keepSdvUserLabel = keepSdvUserLabel;
        this.keepSdvUserVerifyIcon = keepSdvUserVerifyIcon;
        this.keepSpaceUser = keepSpaceUser;
        this.keepTvUserDesc = keepTvUserDesc;
        this.keepTvUserLabel = keepTvUserLabel;
        this.labelSearchResultItemAd = labelSearchResultItemAd;
        this.llLiveShotContainer = llLiveShotContainer;
        this.newVsMore = newVsMore;
        this.sdvGoodsPic = sdvGoodsPic;
        this.sdvGoodsPicForBook = sdvGoodsPicForBook;
        this.tvNewCustomerPriceDesc = tvNewCustomerPriceDesc;
        this.tvStockInfo = tvStockInfo;
        this.userLabelLeft = userLabelLeft;
        this.video = video;
        this.videoLiveShotIcon = videoLiveShotIcon;
        this.videoPlayIcon = videoPlayIcon;
        this.viewGoodsAct = viewGoodsAct;
        this.viewStroke = viewStroke;
        this.vsGuide = vsGuide;
        this.vsMore = vsMore;
    }

    /**
     * Implemented by the concrete binding; getItemVo below returns whatever that implementation
     * last stored in mItemVo.
     */
    public abstract void setItemVo(@Nullable LemonFeedItemVo itemVo);

    @Nullable
    public LemonFeedItemVo getItemVo() {
        return mItemVo;
    }

    /**
     * Binds a view that has already been inflated. When PatchProxy reports support, its result
     * object is returned unchanged; otherwise the view is bound with DataBindingUtil's default
     * component.
     */
    public static LemonFeedCommonGoodBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10341, new Class[]{View.class}, LemonFeedCommonGoodBinding.class);
        if (proxyResult.isSupported) {
            return (LemonFeedCommonGoodBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LemonFeedCommonGoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The data binding mapper builds the binding registered for layout R.layout.aq_. The
        // result is cast, so a layout mapped to some other class would fail here with a
        // ClassCastException.
        return (LemonFeedCommonGoodBinding) ViewDataBinding.bind(component, view, R.layout.aq_);
    }

    @NonNull
    public static LemonFeedCommonGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte because the proxy takes an Object array. For example,
        // attachToRoot=true travels as Byte 1 alongside boolean.class in the type array, and false
        // travels as Byte 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10339, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LemonFeedCommonGoodBinding.class);
        if (proxyResult.isSupported) {
            return (LemonFeedCommonGoodBinding) proxyResult.result;
        }
        // Fallback path when the proxy does not handle the call; root and attachToRoot are passed
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LemonFeedCommonGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Same proxy-first pattern as the other factories, but without a parent view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10340, new Class[]{LayoutInflater.class}, LemonFeedCommonGoodBinding.class);
        if (proxyResult.isSupported) {
            return (LemonFeedCommonGoodBinding) proxyResult.result;
        }
        // The one-argument route ends in inflating with root null and attachToRoot false, so the
        // card is never attached here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static LemonFeedCommonGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null, LayoutInflater has no parent to resolve the card root's layout_*
        // attributes against; the caller has to attach the view itself.
        return (LemonFeedCommonGoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aq_, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LemonFeedCommonGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: a non-null root supplies the layout
        // params, and attachToRoot true adds the inflated card to that root.
        return (LemonFeedCommonGoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aq_, root, attachToRoot, component);
    }
}
