/*
 * Declares the data-binding type for the voucher-empty placeholder layout R.layout.ayu, which
 * exposes thirteen of its views as final fields. The three entry points without a component
 * argument first consult PatchProxy, then fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those overloads take an explicit component and skip
 * PatchProxy. They hand the layout ID to ViewDataBinding, which creates or finds the binding. A
 * subclass has to look up the views and pass them to the constructor.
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
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Abstract because ViewDataBinding leaves binding execution to a concrete subclass; this type only
 * holds the shared view fields.
 */
public abstract class PlaceHolderVoucherEmptyBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final Guideline guideline20Percent;

    @NonNull
    public final ZZImageView icon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutFeedback;

    @NonNull
    public final LinearLayout llUseVoucherDirections;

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

    @NonNull
    public final TextView useVoucherDirections;

    @NonNull
    public final TextView voucherUseTip;

    /**
     * The views arrive already resolved; the constructor only stores them and forwards the
     * component, root and local field count to ViewDataBinding.
     */
    public PlaceHolderVoucherEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline20Percent, ZZImageView icon, ImageView ivIcon, ConstraintLayout layoutFeedback,
            LinearLayout llUseVoucherDirections, LottieAnimationView lottieAnimation,
            LinearLayout placeholderContainer, ConstraintLayout placeholderLayout, TextView subtitle, TextView title,
            TextView tvAsk, TextView useVoucherDirections, TextView voucherUseTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline20Percent = guideline20Percent;
        this.icon = icon;
        this.ivIcon = ivIcon;
        this.layoutFeedback = layoutFeedback;
        this.llUseVoucherDirections = llUseVoucherDirections;
        this.lottieAnimation = lottieAnimation;
        this.placeholderContainer = placeholderContainer;
        this.placeholderLayout = placeholderLayout;
        this.subtitle = subtitle;
        this.title = title;
        this.tvAsk = tvAsk;
        this.useVoucherDirections = useVoucherDirections;
        this.voucherUseTip = voucherUseTip;
    }

    public static PlaceHolderVoucherEmptyBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10831, new Class[]{View.class}, PlaceHolderVoucherEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (PlaceHolderVoucherEmptyBinding) proxyResult.result;
        }
        // Binding an existing view uses the app-wide default component, so a view bound here and
        // one inflated through inflate share the same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaceHolderVoucherEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attach flag travels to the patch as a byte, 1 or 0, matching the argument class
        // boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 10829, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PlaceHolderVoucherEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (PlaceHolderVoucherEmptyBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlaceHolderVoucherEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10830, new Class[]{LayoutInflater.class}, PlaceHolderVoucherEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (PlaceHolderVoucherEmptyBinding) proxyResult.result;
        }
        // Inflates detached, because the component overload passes a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaceHolderVoucherEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic over its return type, so the result needs no explicit cast to
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ayu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PlaceHolderVoucherEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the inflated view has no parent layout params until the caller adds it
        // somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ayu, null, false, component);
    }

    @Deprecated
    public static PlaceHolderVoucherEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's three-argument bind returns the base type, so the result is cast. The
        // layout ID tells the library which layout the view is expected to come from.
        return (PlaceHolderVoucherEmptyBinding)bind(component, view, R.layout.ayu);
    }
}
