/*
 * Declares the data-binding type for a banner layout with an auto-scroll container and a circle
 * indicator; executeBindings and the dirty-flag bookkeeping are left to a subclass. The static
 * bind and inflate methods resolve through ViewDataBinding, which looks up the generated binding
 * registered for the layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The patchable overloads ask PatchProxy first and return
 * its result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;

public abstract class HomeLemonActBannerLayoutBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZAutoScrollContainer ascBanner;

    @NonNull
    public final CircleIndicatorView bannerPositionView;

    /**
     * The int is passed to ViewDataBinding as the count of observable local fields the binding
     * tracks.
     */
    public HomeLemonActBannerLayoutBinding(Object o, View view, int i, ZZAutoScrollContainer autoScrollContainer, CircleIndicatorView circleIndicatorView) {
        super(o, view, i);
        this.ascBanner = autoScrollContainer;
        this.bannerPositionView = circleIndicatorView;
    }

    public static HomeLemonActBannerLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 8742, new Class[]{View.class}, HomeLemonActBannerLayoutBinding.class);
        // Without a supported proxy result, this binds with the default component.
        return proxy.isSupported ? (HomeLemonActBannerLayoutBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLemonActBannerLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind maps view to the binding registered for R.layout.a_2, and the
        // result is cast to this type.
        return (HomeLemonActBannerLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.a_2);
    }

    @NonNull
    public static HomeLemonActBannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 8740, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLemonActBannerLayoutBinding.class);
        // Forwards viewGroup and z unchanged and only fills in the default component.
        return proxy.isSupported ? (HomeLemonActBannerLayoutBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLemonActBannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 8741, new Class[]{LayoutInflater.class}, HomeLemonActBannerLayoutBinding.class);
        // Delegates to the component overload, which inflates with no parent and no attach.
        return proxy.isSupported ? (HomeLemonActBannerLayoutBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLemonActBannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates the layout into viewGroup, attaching it when z is true, and
        // returns the binding for the new tree.
        return (HomeLemonActBannerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_2, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static HomeLemonActBannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument overload with a null parent and attach set to false.
        return (HomeLemonActBannerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_2, (ViewGroup) null, false, obj);
    }
}
