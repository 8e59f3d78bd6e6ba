/*
 * Declares the view holder for layout R.layout.a_7, kept as public final fields: a
 * ConstraintLayout root, a scroll indicator, a Lottie view, two image views, a banner container
 * and two recycler views. Each public static inflate and bind entry point first asks PatchProxy
 * whether changeQuickRedirect handles the call, and returns that result if so. Otherwise it fills
 * in DataBindingUtil's default component and falls through to a deprecated overload. Those
 * overloads hand the layout id to ViewDataBinding, which creates the binding, and the constructor
 * only stores the views it is given.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.RightFadingRecyclerView;
import com.ralsavex.home.lemon.view.ScrollIndicator;

public abstract class HomeLemonDiamondLayoutBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clDiamondArea;

    @NonNull
    public final ScrollIndicator diamondIndicator;

    @NonNull
    public final LottieAnimationView lottiePromotion;

    @NonNull
    public final FrameLayout promotionBannerContainer;

    @NonNull
    public final RecyclerView rvDiamond;

    @NonNull
    public final RightFadingRecyclerView rvPersonalizedLabel;

    @NonNull
    public final SimpleDraweeView sdvPromotion;

    @NonNull
    public final SimpleDraweeView sdvPromotionBg;

    /**
     * Views arrive already located and cast by the subclass. _localFieldCount is the number of
     * observable fields the base class tracks, and the subclass passes 0.
     */
    public HomeLemonDiamondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout clDiamondArea, ScrollIndicator diamondIndicator, LottieAnimationView lottiePromotion,
                                            FrameLayout promotionBannerContainer, RecyclerView rvDiamond, RightFadingRecyclerView rvPersonalizedLabel,
                                            SimpleDraweeView sdvPromotion, SimpleDraweeView sdvPromotionBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDiamondArea = clDiamondArea;
        this.diamondIndicator = diamondIndicator;
        this.lottiePromotion = lottiePromotion;
        this.promotionBannerContainer = promotionBannerContainer;
        this.rvDiamond = rvDiamond;
        this.rvPersonalizedLabel = rvPersonalizedLabel;
        this.sdvPromotion = sdvPromotion;
        this.sdvPromotionBg = sdvPromotionBg;
    }

    @NonNull
    public static HomeLemonDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 so it fits the Object[] argument array, while
        // the Class array keeps boolean.class so this exact overload can be matched.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8760, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLemonDiamondLayoutBinding.class);
        if (result.isSupported) {
            return (HomeLemonDiamondLayoutBinding) result.result;
        } else {
            // Without a patch, this falls back to the four-argument overload with the default
            // component, keeping the parent and attach flag unchanged.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static HomeLemonDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8761, new Class[]{LayoutInflater.class}, HomeLemonDiamondLayoutBinding.class);
        if (result.isSupported) {
            return (HomeLemonDiamondLayoutBinding) result.result;
        } else {
            // Without a patch, this delegates to the two-argument overload, which inflates with no
            // parent and attachToRoot false.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static HomeLemonDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.a_7 mapping to this binding type; any other mapping would
        // throw ClassCastException here.
        return ((HomeLemonDiamondLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_7, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static HomeLemonDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((HomeLemonDiamondLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_7, null, false, component));
    }

    /**
     * Binds a view that has already been inflated, using the same patch check as the inflate entry
     * points and then the default component.
     */
    public static HomeLemonDiamondLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8762, new Class[]{View.class}, HomeLemonDiamondLayoutBinding.class);
        if (result.isSupported) {
            return (HomeLemonDiamondLayoutBinding) result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static HomeLemonDiamondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given the same layout id as inflation, so binding an existing
        // view yields the same class.
        return ((HomeLemonDiamondLayoutBinding) ViewDataBinding.bind(component, view, R.layout.a_7));
    }
}
