/*
 * Declares the data-binding handle for a banner layout. It exposes four final view fields, typed
 * to the layout's ConstraintLayout root, a Guideline, an image view and a text view, plus static
 * factories. Each public factory first asks PatchProxy whether a patch takes the call. If none
 * does, it forwards to the matching deprecated overload with DataBindingUtil's default component,
 * which hands the work to ViewDataBinding.bind or inflateInternal for R.layout.os. The object
 * returned is whatever the data-binding runtime maps to that layout, cast to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ComponentRedInfoBannerBinding extends ViewDataBinding {
    /**
     * Patch hook that the three public factories pass to PatchProxy.proxy. Their normal body is
     * skipped only when the returned result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final Guideline guideDescStart;
    @NonNull
    public final SimpleDraweeView sdvBg;
    @NonNull
    public final ExcludeFontPaddingTextView tvDesc;

    /**
     * Used by subclasses once the runtime has located the views. The fields are final, so a
     * binding stays tied to the views of the one layout instance it was built from.
     */
    public ComponentRedInfoBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRoot, Guideline guideDescStart,
            SimpleDraweeView sdvBg, ExcludeFontPaddingTextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.guideDescStart = guideDescStart;
        this.sdvBg = sdvBg;
        this.tvDesc = tvDesc;
    }

    public static ComponentRedInfoBannerBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6595, new Class[]{View.class}, ComponentRedInfoBannerBinding.class);
        // Without a patch, this is bind(view, default component). The view is expected to be the
        // root of an inflated R.layout.os tree.
        return proxy.isSupported ? (ComponentRedInfoBannerBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentRedInfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z10) {
        // The boolean travels to the patch as a Byte of 1 or 0 in the argument array. Boolean.TYPE
        // records the declared parameter type alongside it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(z10 ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6593, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ComponentRedInfoBannerBinding.class);
        return proxy.isSupported ? (ComponentRedInfoBannerBinding) proxy.result : inflate(inflater, root, z10, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentRedInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6594, new Class[]{LayoutInflater.class}, ComponentRedInfoBannerBinding.class);
        // Without a patch, this ends in inflateInternal with a null parent and attachToRoot false,
        // so the new view is returned unattached.
        return proxy.isSupported ? (ComponentRedInfoBannerBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentRedInfoBannerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Deprecated overloads do the real work: each names R.layout.os and casts the runtime's
        // result to this type.
        return (ComponentRedInfoBannerBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.os);
    }

    @Deprecated
    @NonNull
    public static ComponentRedInfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ComponentRedInfoBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.os, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComponentRedInfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ComponentRedInfoBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.os, (ViewGroup) null, false, component);
    }
}
