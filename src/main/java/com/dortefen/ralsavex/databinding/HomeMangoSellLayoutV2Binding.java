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
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;

import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Abstract view binding for layout a_i, the home selling card of the mango home page: the same
 * views as {@link HomeLemonSellLayoutV2Binding} (layout a_b), bound to one variable, the selling
 * area's {@link LemonBMAreaVo}. The views are reached through the public final fields; the
 * variable's setter is left to the subclass.
 */
public abstract class HomeMangoSellLayoutV2Binding extends ViewDataBinding {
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
    @NonNull
    public final View dividerModel;
    @NonNull
    public final Space gapSellImageTip;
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
    public final ZZSimpleDraweeView imgHomeSellPhone;
    @NonNull
    public final ExcludeFontPaddingTextView kickHomeSaleTitle;
    @NonNull
    public final ZZImageView kickHomeSellArrow;
    @NonNull
    public final ExcludeFontPaddingTextView kickHomeSellTitleDescribe;
    @NonNull
    public final ZZSimpleDraweeView sdvHomeSellMore;
    @NonNull
    public final ZZSimpleDraweeView sdvNewMediaAvatar;
    @NonNull
    public final ZZSimpleDraweeView sdvRedPacketBg;
    @NonNull
    public final ZZSimpleDraweeView sdvRedPacketIcon;
    @NonNull
    public final ZZSimpleDraweeView sdvTitleIcon;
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
    /**
     * Holds a ViewStub whose layout is inflated only on demand, so the inner view cannot be
     * assumed to exist until the stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy vsTradeIn;
    @Bindable
    public LemonBMAreaVo mBmAreaVo;

    /**
     * Each view argument comes from the subclass's mapping of the inflated tree and is stored
     * once. _localFieldCount tells the base class how many observable fields the subclass tracks.
     * Many parameters share a type, so a swapped argument still compiles and binds the wrong view.
     */
    protected HomeMangoSellLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Space baselinePhoneImg, ZZTextView btHomeSellChangePhone,
            ConstraintLayout clMain, ConstraintLayout clMoreContainer,
            ConstraintLayout clNewMediaFans, ConstraintLayout clRecommendContainer,
            ConstraintLayout clRedPacket, ConstraintLayout clSellPhoneContainer,
            ConstraintLayout containerHomeSell, ConstraintLayout containerHomeSellTitle,
            View dividerModel, Space gapSellImageTip, Guideline guideFans,
            Guideline guideRedPacketBtn, Guideline guideline1H1,
            Guideline guideline1H2, Guideline guideline2H1, Guideline guideline2H2,
            Guideline guideline3H1, Guideline guideline3H2, Guideline guidelineV1,
            Guideline guidelineV2, ConstraintLayout homeLemonSellLayoutParent,
            ZZSimpleDraweeView imgHomeSellGoods, ZZSimpleDraweeView imgHomeSellPhone,
            ExcludeFontPaddingTextView kickHomeSaleTitle, ZZImageView kickHomeSellArrow,
            ExcludeFontPaddingTextView kickHomeSellTitleDescribe,
            ZZSimpleDraweeView sdvHomeSellMore, ZZSimpleDraweeView sdvNewMediaAvatar,
            ZZSimpleDraweeView sdvRedPacketBg, ZZSimpleDraweeView sdvRedPacketIcon,
            ZZSimpleDraweeView sdvTitleIcon, ExcludeFontPaddingTextView tvHomeSellGoodsTitle,
            ExcludeFontPaddingTextView tvHomeSellMore,
            ExcludeFontPaddingTextView tvHomeSellPhoneModel,
            ExcludeFontPaddingTextView tvHomeSellPhoneTitle,
            ExcludeFontPaddingTextView tvHomeSellPrice,
            ExcludeFontPaddingTextView tvHomeSellPriceSign,
            ExcludeFontPaddingTextView tvHomeSellPriceUp,
            ZZTextView tvNewMediaCountDown, ZZTextView tvNewMediaDesc,
            ZZTextView tvNewMediaNickName, ZZTextView tvRedPacketBtn,
            ZZTextView tvRedPacketDesc, ViewStubProxy vsTradeIn) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.imgHomeSellPhone = imgHomeSellPhone;
        this.kickHomeSaleTitle = kickHomeSaleTitle;
        this.kickHomeSellArrow = kickHomeSellArrow;
        this.kickHomeSellTitleDescribe = kickHomeSellTitleDescribe;
        this.sdvHomeSellMore = sdvHomeSellMore;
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
        this.vsTradeIn = vsTradeIn;
    }

    /**
     * Implemented by the subclass. getBmAreaVo reads mBmAreaVo directly, so it returns whatever
     * that implementation stored, or null before the first call.
     */
    public abstract void setBmAreaVo(@Nullable LemonBMAreaVo bmAreaVo);

    @Nullable
    public LemonBMAreaVo getBmAreaVo() {
        return mBmAreaVo;
    }

    @NonNull
    public static HomeMangoSellLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMangoSellLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeMangoSellLayoutV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeMangoSellLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeMangoSellLayoutV2Binding>inflateInternal(inflater, R.layout.a_i, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeMangoSellLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeMangoSellLayoutV2Binding>inflateInternal(inflater, R.layout.a_i, null, false, component);
    }

    @Deprecated
    public static HomeMangoSellLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMangoSellLayoutV2Binding) bind(component, view, R.layout.a_i);
    }
}
