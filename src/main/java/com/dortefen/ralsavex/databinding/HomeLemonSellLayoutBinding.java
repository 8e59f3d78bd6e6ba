/*
 * Holds typed references to the views of the R.layout.a_a layout plus two bindable variables, a
 * LemonBMAreaVo and a LemonHomeViewModel. It also offers static factories that either inflate that
 * layout or bind a view already inflated from it. Each public factory without a component argument
 * first asks PatchProxy whether a Robust patch answers the call. Only when proxyResult.isSupported
 * is false does it fall through to the matching component overload with
 * DataBindingUtil.getDefaultComponent(). Those component overloads do the real work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel;
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.home.view.HomeRotateCardView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Being abstract, this class is never instantiated directly; the static factories below return
 * whatever concrete binding the library produces, cast to this type.
 */
public abstract class HomeLemonSellLayoutBinding extends ViewDataBinding {
    /**
     * All three PatchProxy.proxy calls in this class receive this field. It is public and static
     * and is never assigned in this class, so any value it holds is set from elsewhere.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Space baselinePhoneImg;
    @NonNull
    public final ZZTextView btHomeSellChangePhone;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ConstraintLayout clMoreContainer;
    @NonNull
    public final ConstraintLayout clNewMediaFans;
    @NonNull
    public final ConstraintLayout clRecommendContainer;
    @NonNull
    public final ConstraintLayout clRedPacket;
    @NonNull
    public final ConstraintLayout clSellPhoneContainer;
    @NonNull
    public final ConstraintLayout containerHomeSell;
    @NonNull
    public final ConstraintLayout containerHomeSellTitle;
    /**
     * Typed only as View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View dividerModel;
    @NonNull
    public final Space gapSellImageTip;
    /**
     * The Guideline fields are ConstraintLayout helpers; holding references to them lets code
     * reposition a guide at run time without looking it up by id.
     */
    @NonNull
    public final Guideline guideFans;
    @NonNull
    public final Guideline guideRedPacketBtn;
    @NonNull
    public final Guideline guideline1H1;
    @NonNull
    public final Guideline guideline1H2;
    @NonNull
    public final Guideline guideline2H1;
    @NonNull
    public final Guideline guideline2H2;
    @NonNull
    public final Guideline guideline3H1;
    @NonNull
    public final Guideline guideline3H2;
    @NonNull
    public final Guideline guidelineV1;
    @NonNull
    public final Guideline guidelineV2;
    @NonNull
    public final ConstraintLayout homeLemonSellLayoutParent;
    @NonNull
    public final ZZSimpleDraweeView imgHomeSellGoods;
    @NonNull
    public final HomeRotateCardView imgHomeSellMore;
    @NonNull
    public final ZZSimpleDraweeView imgHomeSellPhone;
    @NonNull
    public final ExcludeFontPaddingTextView kickHomeSaleTitle;
    @NonNull
    public final ZZImageView kickHomeSellArrow;
    @NonNull
    public final ExcludeFontPaddingTextView kickHomeSellTitleDescribe;
    @NonNull
    public final ZZSimpleDraweeView sdvNewMediaAvatar;
    @NonNull
    public final ZZSimpleDraweeView sdvRedPacketBg;
    @NonNull
    public final ZZSimpleDraweeView sdvRedPacketIcon;
    @NonNull
    public final ZZSimpleDraweeView sdvTitleIcon;
    @Bindable
    public LemonBMAreaVo mBmAreaVo;
    @Bindable
    public LemonHomeViewModel mHelper;
    @NonNull
    public final ExcludeFontPaddingTextView tvHomeSellGoodsTitle;
    @NonNull
    public final ExcludeFontPaddingTextView tvHomeSellMore;
    @NonNull
    public final ExcludeFontPaddingTextView tvHomeSellPhoneModel;
    @NonNull
    public final ExcludeFontPaddingTextView tvHomeSellPhoneTitle;
    @NonNull
    public final ExcludeFontPaddingTextView tvHomeSellPrice;
    @NonNull
    public final ExcludeFontPaddingTextView tvHomeSellPriceSign;
    @NonNull
    public final ExcludeFontPaddingTextView tvHomeSellPriceUp;
    @NonNull
    public final ZZTextView tvNewMediaCountDown;
    @NonNull
    public final ZZTextView tvNewMediaDesc;
    @NonNull
    public final ZZTextView tvNewMediaNickName;
    @NonNull
    public final ZZTextView tvRedPacketBtn;
    @NonNull
    public final ZZTextView tvRedPacketDesc;

    @Deprecated
    public static HomeLemonSellLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeLemonSellLayoutBinding) ViewDataBinding.bind(component, view, R.layout.a_a);
    }

    /**
     * The concrete subclass decides how storing this value updates the views; null is accepted.
     */
    public abstract void setBmAreaVo(@Nullable LemonBMAreaVo lemonBMAreaVo);

    /**
     * Left to the concrete subclass like setBmAreaVo; null is accepted here too.
     */
    public abstract void setHelper(@Nullable LemonHomeViewModel lemonHomeViewModel);

    public HomeLemonSellLayoutBinding(Object component, View view, int localFieldCount, Space baselinePhoneImg, ZZTextView btHomeSellChangePhone, ConstraintLayout clMain, ConstraintLayout clMoreContainer, ConstraintLayout clNewMediaFans, ConstraintLayout clRecommendContainer, ConstraintLayout clRedPacket, ConstraintLayout clSellPhoneContainer, ConstraintLayout containerHomeSell, ConstraintLayout containerHomeSellTitle, View dividerModel, Space gapSellImageTip, Guideline guideFans, Guideline guideRedPacketBtn, Guideline guideline1H1, Guideline guideline1H2, Guideline guideline2H1, Guideline guideline2H2, Guideline guideline3H1, Guideline guideline3H2, Guideline guidelineV1, Guideline guidelineV2, ConstraintLayout homeLemonSellLayoutParent, ZZSimpleDraweeView imgHomeSellGoods, HomeRotateCardView imgHomeSellMore, ZZSimpleDraweeView imgHomeSellPhone, ExcludeFontPaddingTextView kickHomeSaleTitle, ZZImageView kickHomeSellArrow, ExcludeFontPaddingTextView kickHomeSellTitleDescribe, ZZSimpleDraweeView sdvNewMediaAvatar, ZZSimpleDraweeView sdvRedPacketBg, ZZSimpleDraweeView sdvRedPacketIcon, ZZSimpleDraweeView sdvTitleIcon, ExcludeFontPaddingTextView tvHomeSellGoodsTitle, ExcludeFontPaddingTextView tvHomeSellMore, ExcludeFontPaddingTextView tvHomeSellPhoneModel, ExcludeFontPaddingTextView tvHomeSellPhoneTitle, ExcludeFontPaddingTextView tvHomeSellPrice, ExcludeFontPaddingTextView tvHomeSellPriceSign, ExcludeFontPaddingTextView tvHomeSellPriceUp, ZZTextView tvNewMediaCountDown, ZZTextView tvNewMediaDesc, ZZTextView tvNewMediaNickName, ZZTextView tvRedPacketBtn, ZZTextView tvRedPacketDesc) {
        // super must run first with the component, the root view and localFieldCount. After that,
        // each view is copied into its final field strictly by parameter position, so swapping two
        // arguments of the same type, such as two Guidelines, would compile and silently bind the
        // wrong view.
        super(component, view, localFieldCount);
        this.baselinePhoneImg = baselinePhoneImg;
        this.btHomeSellChangePhone = btHomeSellChangePhone;
        this.clMain = clMain;
        this.clMoreContainer = clMoreContainer;
        this.clNewMediaFans = clNewMediaFans;
        this.clRecommendContainer = clRecommendContainer;
        this.clRedPacket = clRedPacket;
        this.clSellPhoneContainer = clSellPhoneContainer;
        this.containerHomeSell = containerHomeSell;
        this.containerHomeSellTitle = containerHomeSellTitle;
        this.dividerModel = dividerModel;
        this.gapSellImageTip = gapSellImageTip;
        this.guideFans = guideFans;
        this.guideRedPacketBtn = guideRedPacketBtn;
        this.guideline1H1 = guideline1H1;
        this.guideline1H2 = guideline1H2;
        this.guideline2H1 = guideline2H1;
        this.guideline2H2 = guideline2H2;
        this.guideline3H1 = guideline3H1;
        this.guideline3H2 = guideline3H2;
        this.guidelineV1 = guidelineV1;
        this.guidelineV2 = guidelineV2;
        this.homeLemonSellLayoutParent = homeLemonSellLayoutParent;
        this.imgHomeSellGoods = imgHomeSellGoods;
        this.imgHomeSellMore = imgHomeSellMore;
        this.imgHomeSellPhone = imgHomeSellPhone;
        this.kickHomeSaleTitle = kickHomeSaleTitle;
        this.kickHomeSellArrow = kickHomeSellArrow;
        this.kickHomeSellTitleDescribe = kickHomeSellTitleDescribe;
        this.sdvNewMediaAvatar = sdvNewMediaAvatar;
        this.sdvRedPacketBg = sdvRedPacketBg;
        this.sdvRedPacketIcon = sdvRedPacketIcon;
        this.sdvTitleIcon = sdvTitleIcon;
        this.tvHomeSellGoodsTitle = tvHomeSellGoodsTitle;
        this.tvHomeSellMore = tvHomeSellMore;
        this.tvHomeSellPhoneModel = tvHomeSellPhoneModel;
        this.tvHomeSellPhoneTitle = tvHomeSellPhoneTitle;
        this.tvHomeSellPrice = tvHomeSellPrice;
        this.tvHomeSellPriceSign = tvHomeSellPriceSign;
        this.tvHomeSellPriceUp = tvHomeSellPriceUp;
        this.tvNewMediaCountDown = tvNewMediaCountDown;
        this.tvNewMediaDesc = tvNewMediaDesc;
        this.tvNewMediaNickName = tvNewMediaNickName;
        this.tvRedPacketBtn = tvRedPacketBtn;
        this.tvRedPacketDesc = tvRedPacketDesc;
    }

    @Nullable
    public LemonHomeViewModel getHelper() {
        // Runs no patch hook; a field that was never set reads as null.
        return this.mHelper;
    }

    @Nullable
    public LemonBMAreaVo getBmAreaVo() {
        // Plain read with no patch hook; returns null if nothing was stored.
        return this.mBmAreaVo;
    }

    @NonNull
    public static HomeLemonSellLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte so that the args array holds only objects. For
        // example, inflate(inflater, parent, true) puts Byte 1 into args while the Class array
        // still names Boolean.TYPE.
        Object[] args = {layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        // Robust hotfix hook: a patch may supply the result instead
        PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 8776, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLemonSellLayoutBinding.class);
        // When a patch handles the call, its result is returned and the normal inflation below
        // never runs.
        if (proxyResult.isSupported) {
            return (HomeLemonSellLayoutBinding) proxyResult.result;
        }
        // Otherwise the call delegates with the default component, so unpatched behaviour is the
        // same as calling the four-argument overload directly.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLemonSellLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent decides whether the inflated root is added to viewGroup; viewGroup also
        // supplies the layout params for the root.
        return (HomeLemonSellLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_a, viewGroup, attachToParent, component);
    }

    @NonNull
    public static HomeLemonSellLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same hook pattern as the three-argument inflate, but args and the Class array carry only
        // the inflater.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8777, new Class[]{LayoutInflater.class}, HomeLemonSellLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLemonSellLayoutBinding) proxyResult.result;
        }
        // Falls through to the two-argument overload, which inflates with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLemonSellLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back detached and without
        // parent-derived layout params; the caller must attach it.
        return (HomeLemonSellLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_a, null, false, component);
    }

    public static HomeLemonSellLayoutBinding bind(@NonNull View view) {
        // Same hook pattern for binding a view that already exists. Each hooked method passes
        // PatchProxy its own distinct constant together with its own parameter-type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8778, new Class[]{View.class}, HomeLemonSellLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLemonSellLayoutBinding) proxyResult.result;
        }
        // Falls back to the deprecated bind overload using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
