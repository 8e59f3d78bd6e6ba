/*
 * Declares the data-binding type for the unused-voucher empty placeholder layout R.layout.ayv,
 * which exposes nine of its views as final fields. The call paths match the voucher-empty binding.
 * The two inflate methods and bind without a component first consult PatchProxy with the shared
 * static changeQuickRedirect, then pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads hand R.layout.ayv to ViewDataBinding to create or find the binding. A
 * subclass must resolve the views and pass them to the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * Abstract, so only a subclass that resolves the nine views can create an instance.
 */
public abstract class PlaceHolderVoucherNotUseEmptyBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final Guideline guideline20Percent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutFeedback;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final LinearLayout placeholderContainer;

    @NonNull
    public final ConstraintLayout placeholderLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAsk;

    /**
     * The constructor stores the views it is given and forwards the component, root and local
     * field count to ViewDataBinding.
     */
    public PlaceHolderVoucherNotUseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline20Percent, ImageView ivIcon, ConstraintLayout layoutFeedback,
            LottieAnimationView lottieAnimation, LinearLayout placeholderContainer,
            ConstraintLayout placeholderLayout, TextView subtitle, TextView title, TextView tvAsk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline20Percent = guideline20Percent;
        this.ivIcon = ivIcon;
        this.layoutFeedback = layoutFeedback;
        this.lottieAnimation = lottieAnimation;
        this.placeholderContainer = placeholderContainer;
        this.placeholderLayout = placeholderLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.tvAsk = tvAsk;
    }

    public static PlaceHolderVoucherNotUseEmptyBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10835, new Class[]{View.class}, PlaceHolderVoucherNotUseEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (PlaceHolderVoucherNotUseEmptyBinding) proxyResult.result;
        }
        // Supplies the default component so this path ends in the same library bind call as the
        // explicit-component overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaceHolderVoucherNotUseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attach flag travels to the patch as a byte, 1 or 0, matching the argument class
        // boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 10833, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PlaceHolderVoucherNotUseEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (PlaceHolderVoucherNotUseEmptyBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaceHolderVoucherNotUseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10834, new Class[]{LayoutInflater.class}, PlaceHolderVoucherNotUseEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (PlaceHolderVoucherNotUseEmptyBinding) proxyResult.result;
        }
        // Inflates detached, because the component overload passes a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaceHolderVoucherNotUseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Only this overload and the other component overload name the layout ID, so every inflate
        // path uses R.layout.ayv.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ayv, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PlaceHolderVoucherNotUseEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the view has no parent layout params until the caller attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ayv, null, false, component);
    }

    @Deprecated
    public static PlaceHolderVoucherNotUseEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's three-argument bind returns the base type, so the result is cast to
        // this class.
        return (PlaceHolderVoucherNotUseEmptyBinding)bind(component, view, R.layout.ayv);
    }
}
