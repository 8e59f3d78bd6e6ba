/*
 * Declares the data-binding base for a goods item layout inflated from R.layout.aer. It holds a
 * final reference to each view in that layout, plus seven bindable variables: the goods value
 * object, the selected media page, three recyclers and two click listeners. Each static inflate
 * and bind overload that has a patch check offers the call to the Robust PatchProxy first. It
 * returns the patch result when a patch claims the method, and otherwise passes DataBindingUtil's
 * default component down to ViewDataBinding. Getters read the fields directly, while every setter
 * is abstract, so a concrete subclass must supply how each value is stored and bound.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.FlexBoxLayoutMaxLines;
import com.dortefen.ralsavex.view.mediaviewpager.MediaViewPager;
import com.ralsavex.minigoodsdetail.view.MGDItemDiscountLabelRecycler;
import com.ralsavex.minigoodsdetail.view.MGDItemGoodsParamsRecycler;
import com.ralsavex.minigoodsdetail.view.MGDItemLeftButtonRecycler;
import com.ralsavex.minigoodsdetail.view.NumberMediaViewPagerIndicator;
import com.ralsavex.minigoodsdetail.view.TowTabMediaViewPagerIndicator;
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

/**
 * 商品
 */
public abstract class ItemMgdGoodsBinding extends ViewDataBinding {
    /**
     * Robust patch hook, null unless a patch is loaded; the static methods below pass it to
     * PatchProxy.proxy before running their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CommonStyleButton btnEnd;
    @NonNull
    public final TextView btnEnd2;
    @NonNull
    public final ConstraintLayout clDiscountInfo;
    @NonNull
    public final ConstraintLayout clPicLeftBottom;
    @NonNull
    public final ConstraintLayout clReport;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final MelteVioElementLabel flDiscountContainer;
    @NonNull
    public final RoundFrameLayout flMediaRound;
    @NonNull
    public final FlexBoxLayoutMaxLines flParams;
    @NonNull
    public final Guideline guideLineEnd;
    @NonNull
    public final Guideline guideLineStart;
    @NonNull
    public final ZZImageView ivDiscountArrow;
    @NonNull
    public final ZZImageView ivPriceEndQuestion;
    @NonNull
    public final ZZImageView ivReportRight;
    @NonNull
    public final LinearLayout llLeftButtonContainer;
    @NonNull
    public final MediaViewPager mediaViewpager;
    /**
     * ViewStubProxy wraps a ViewStub, so the view behind it exists only after the stub has been
     * inflated; read its root or binding only after that.
     */
    @NonNull
    public final ViewStubProxy newVsMore;
    @NonNull
    public final NumberMediaViewPagerIndicator numberIndicator;
    @NonNull
    public final TextView priceDesc;
    @NonNull
    public final ZZSimpleDraweeView sdvMediaLeftTop;
    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;
    @NonNull
    public final ZZSimpleDraweeView sdvUserRightIcon1;
    @NonNull
    public final ZZSimpleDraweeView sdvUserRightIcon2;
    @NonNull
    public final TowTabMediaViewPagerIndicator towTabIndicator;
    @NonNull
    public final ZZTextView tvDesc;
    @NonNull
    public final ZZTextView tvDiscountDesc;
    @NonNull
    public final ZZTextView tvPrice;
    @NonNull
    public final ZZTextView tvPriceEndLarge;
    @NonNull
    public final ZZTextView tvPriceRight1;
    @NonNull
    public final ZZTextView tvPriceRight2;
    @NonNull
    public final ZZTextView tvPriceSymbol;
    @NonNull
    public final ZZTextView tvReportLeft;
    @NonNull
    public final ZZTextView tvReportRight;
    @NonNull
    public final ZZTextView tvUserLevel;
    @NonNull
    public final View viewPicLeftBottomBg;
    @NonNull
    public final View viewPriceBg;
    @NonNull
    public final View viewPriceBottomBg;
    @NonNull
    public final View viewUserSplit;
    /**
     * The bindable variables start as null, or 0 for the int, until their abstract setters store
     * something; the getters return them exactly as stored.
     */
    @Bindable
    public MGDItemGoodsVo mGoodsVo;
    /**
     * Selected page index for the media pager; an int field, so it reads 0 before any setter runs.
     */
    @Bindable
    public int mMediaViewPagerSelectItem;
    @Bindable
    public MGDItemLeftButtonRecycler mLeftButtonRecycler;
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public View.OnClickListener mButtonClickListener;
    @Bindable
    public MGDItemGoodsParamsRecycler mParamsViewRecycler;
    @Bindable
    public MGDItemDiscountLabelRecycler mDiscountLabelRecycler;

    /**
     * Called by the concrete binding with views it has already located; _localFieldCount goes
     * straight to ViewDataBinding, which sizes its observed-field slots from it. Several
     * parameters share a type, such as the ZZTextView ones, so swapping two arguments would still
     * compile but store the wrong view in a field.
     */
    public ItemMgdGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonStyleButton btnEnd, TextView btnEnd2, ConstraintLayout clDiscountInfo, ConstraintLayout clPicLeftBottom, ConstraintLayout clReport, ConstraintLayout clRoot, MelteVioElementLabel flDiscountContainer, RoundFrameLayout flMediaRound, FlexBoxLayoutMaxLines flParams, Guideline guideLineEnd, Guideline guideLineStart, ZZImageView ivDiscountArrow, ZZImageView ivPriceEndQuestion, ZZImageView ivReportRight, LinearLayout llLeftButtonContainer, MediaViewPager mediaViewpager, ViewStubProxy newVsMore, NumberMediaViewPagerIndicator numberIndicator, TextView priceDesc, ZZSimpleDraweeView sdvMediaLeftTop, ZZSimpleDraweeView sdvUserIcon, ZZSimpleDraweeView sdvUserRightIcon1, ZZSimpleDraweeView sdvUserRightIcon2, TowTabMediaViewPagerIndicator towTabIndicator, ZZTextView tvDesc, ZZTextView tvDiscountDesc, ZZTextView tvPrice, ZZTextView tvPriceEndLarge, ZZTextView tvPriceRight1, ZZTextView tvPriceRight2, ZZTextView tvPriceSymbol, ZZTextView tvReportLeft, ZZTextView tvReportRight, ZZTextView tvUserLevel, View viewPicLeftBottomBg, View viewPriceBg, View viewPriceBottomBg, View viewUserSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnd = btnEnd;
        this.btnEnd2 = btnEnd2;
        this.clDiscountInfo = clDiscountInfo;
        this.clPicLeftBottom = clPicLeftBottom;
        this.clReport = clReport;
        this.clRoot = clRoot;
        this.flDiscountContainer = flDiscountContainer;
        this.flMediaRound = flMediaRound;
        this.flParams = flParams;
        this.guideLineEnd = guideLineEnd;
        this.guideLineStart = guideLineStart;
        this.ivDiscountArrow = ivDiscountArrow;
        this.ivPriceEndQuestion = ivPriceEndQuestion;
        this.ivReportRight = ivReportRight;
        this.llLeftButtonContainer = llLeftButtonContainer;
        this.mediaViewpager = mediaViewpager;
        this.newVsMore = newVsMore;
        this.numberIndicator = numberIndicator;
        this.priceDesc = priceDesc;
        this.sdvMediaLeftTop = sdvMediaLeftTop;
        this.sdvUserIcon = sdvUserIcon;
        this.sdvUserRightIcon1 = sdvUserRightIcon1;
        this.sdvUserRightIcon2 = sdvUserRightIcon2;
        this.towTabIndicator = towTabIndicator;
        this.tvDesc = tvDesc;
        this.tvDiscountDesc = tvDiscountDesc;
        this.tvPrice = tvPrice;
        this.tvPriceEndLarge = tvPriceEndLarge;
        this.tvPriceRight1 = tvPriceRight1;
        this.tvPriceRight2 = tvPriceRight2;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvReportLeft = tvReportLeft;
        this.tvReportRight = tvReportRight;
        this.tvUserLevel = tvUserLevel;
        this.viewPicLeftBottomBg = viewPicLeftBottomBg;
        this.viewPriceBg = viewPriceBg;
        this.viewPriceBottomBg = viewPriceBottomBg;
        this.viewUserSplit = viewUserSplit;
    }

    /**
     * Shortest overload: after the patch check it goes through the deprecated two-argument
     * overload, which inflates with no parent and attachToRoot false, so the caller gets a
     * detached root and must add it to a parent itself.
     */
    @NonNull
    public static ItemMgdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null receiver and true mark a static call; if the result reports isSupported, the
        // patch's result replaces the whole body, otherwise execution falls through.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9326, new Class[]{LayoutInflater.class}, ItemMgdGoodsBinding.class);
        if (proxy.isSupported) {
          return (ItemMgdGoodsBinding) proxy.result;
        }
        return (inflate(inflater, DataBindingUtil.getDefaultComponent()));
    }

    /**
     * With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
     * params without adding the view, the usual case for list items.
     */
    @NonNull
    public static ItemMgdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as a Byte of 1 or 0 in the argument array while the type array
        // lists Boolean.TYPE, so a patch reading this argument receives a Byte.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{(Object) inflater, (Object) root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9325, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMgdGoodsBinding.class);
        if (proxy.isSupported) {
          return (ItemMgdGoodsBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMgdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.aer and returns the binding created for it; the
        // generic cast relies on that layout being bound to a subclass of this class.
        return ViewDataBinding.<ItemMgdGoodsBinding>inflateInternal(inflater, R.layout.aer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMgdGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMgdGoodsBinding>inflateInternal(inflater, R.layout.aer, null, false, component);
    }

    /**
     * Wraps an already inflated root rather than inflating; the view must come from R.layout.aer
     * for the lookup by layout id to produce this binding type.
     */
    public static ItemMgdGoodsBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9327, new Class[]{View.class}, ItemMgdGoodsBinding.class);
        if (proxy.isSupported) {
          return (ItemMgdGoodsBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMgdGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's protected static bind, which resolves the binding for the
        // given component, view and layout id.
        return (ItemMgdGoodsBinding) bind(component, view, R.layout.aer);
    }

    @Nullable
    public MGDItemGoodsVo getGoodsVo() {
        return mGoodsVo;
    }

    /**
     * Abstract, like every setter here; getGoodsVo only returns what the subclass implementation
     * has stored in mGoodsVo.
     */
    public abstract void setGoodsVo(@Nullable MGDItemGoodsVo vo);

    public int getMediaViewPagerSelectItem() {
        return this.mMediaViewPagerSelectItem;
    }

    /**
     * position is a plain int with no range check in this class; getMediaViewPagerSelectItem
     * reports 0 until a subclass stores a value.
     */
    public abstract void setMediaViewPagerSelectItem(int position);

    @Nullable
    public MGDItemLeftButtonRecycler getLeftButtonRecycler() {
        return mLeftButtonRecycler;
    }

    public abstract void setLeftButtonRecycler(@Nullable MGDItemLeftButtonRecycler recycler);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getButtonClickListener() {
        return mButtonClickListener;
    }

    /**
     * mButtonClickListener is stored separately from mOnClickListener, so setting one does not
     * change what getOnClickListener or getButtonClickListener returns for the other.
     */
    public abstract void setButtonClickListener(@Nullable View.OnClickListener listener);

    @Nullable
    public MGDItemGoodsParamsRecycler getParamsViewRecycler() {
        return mParamsViewRecycler;
    }

    public abstract void setParamsViewRecycler(@Nullable MGDItemGoodsParamsRecycler recycler);

    @Nullable
    public MGDItemDiscountLabelRecycler getDiscountLabelRecycler() {
        return mDiscountLabelRecycler;
    }

    public abstract void setDiscountLabelRecycler(@Nullable MGDItemDiscountLabelRecycler recycler);
}
