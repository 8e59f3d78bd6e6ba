/*
 * Declares the base for the mini recommend card's data binding. The generated subclass stores
 * final references to the located child views once, and the bindable item is kept in mItemVo for
 * getItemVo. Callers normally use the three non-deprecated factories, which try PatchProxy first.
 * Otherwise they add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.a8_ to ViewDataBinding, which inflates or looks up the view and returns the
 * binding created for that layout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.home.lemon.view.JalvoNiaCardAct;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Base for the card bound to R.layout.a8_: seven view fields, including a JalvoNiaCardAct, plus
 * one bindable LemonFeedItemVo.
 */
public abstract class HomeAdapterDelegateRecommendMiniBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CountDownWithBgView countDownView;
    /**
     * Typed as a plain ZZTextView here, unlike the same-named field of
     * HomeAdapterDelegateRecommendBinding.
     */
    @NonNull
    public final ZZTextView dtvGoodsTitle;
    @NonNull
    public final ZZSimpleDraweeView sdvCardBg;
    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsPic;
    @NonNull
    public final ZZTextView tvCountDownDesc;
    @NonNull
    public final ZZTextView tvDiscountDesc;
    /**
     * The act area uses JalvoNiaCardAct instead of the MelteVioElementAct of the larger recommend
     * card.
     */
    @NonNull
    public final JalvoNiaCardAct viewGoodsAct;
    /**
     * Holds whatever setItemVo last stored, possibly null.
     */
    @Bindable
    public LemonFeedItemVo mItemVo;

    /**
     * The subclass passes views already found in the inflated tree. Nothing is checked here, so a
     * null argument is stored as is.
     */
    public HomeAdapterDelegateRecommendMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CountDownWithBgView countDownView, ZZTextView dtvGoodsTitle,
        ZZSimpleDraweeView sdvCardBg, ZZListPicSimpleDraweeView sdvGoodsPic,
        ZZTextView tvCountDownDesc,
        ZZTextView tvDiscountDesc, JalvoNiaCardAct viewGoodsAct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.dtvGoodsTitle = dtvGoodsTitle;
        this.sdvCardBg = sdvCardBg;
        this.sdvGoodsPic = sdvGoodsPic;
        this.tvCountDownDesc = tvCountDownDesc;
        this.tvDiscountDesc = tvDiscountDesc;
        this.viewGoodsAct = viewGoodsAct;
    }

    /**
     * Implemented by the generated subclass, which decides whether storing the item also refreshes
     * the views.
     */
    public abstract void setItemVo(@Nullable LemonFeedItemVo ItemVo);

    @Nullable
    public LemonFeedItemVo getItemVo() {
        return mItemVo;
    }

    @NonNull
    public static HomeAdapterDelegateRecommendMiniBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch whose result reports isSupported replaces the whole call, including inflation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8476, new Class[]{LayoutInflater.class}, HomeAdapterDelegateRecommendMiniBinding.class);
        if (result.isSupported) {
            return (HomeAdapterDelegateRecommendMiniBinding) result.result;
        }
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdapterDelegateRecommendMiniBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8475, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateRecommendMiniBinding.class);
        if (result.isSupported) {
            return (HomeAdapterDelegateRecommendMiniBinding) result.result;
        }
        // Parent and attach flag pass through unchanged. When a root is given and the flag is
        // true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeAdapterDelegateRecommendMiniBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8477, new Class[]{View.class}, HomeAdapterDelegateRecommendMiniBinding.class);
        if (result.isSupported) {
            return (HomeAdapterDelegateRecommendMiniBinding) result.result;
        }
        // Only for a view already inflated from R.layout.a8_.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeAdapterDelegateRecommendMiniBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.a8_ through DataBindingUtil and casts the binding it
        // creates to this type.
        return ViewDataBinding.<HomeAdapterDelegateRecommendMiniBinding>inflateInternal(inflater, R.layout.a8_, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeAdapterDelegateRecommendMiniBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeAdapterDelegateRecommendMiniBinding>inflateInternal(inflater, R.layout.a8_, null, false, component);
    }

    @Deprecated
    public static HomeAdapterDelegateRecommendMiniBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding ViewDataBinding associates with this view for R.layout.a8_. The cast
        // assumes the view was inflated from that layout.
        return (HomeAdapterDelegateRecommendMiniBinding)bind(component, view, R.layout.a8_);
    }
}
