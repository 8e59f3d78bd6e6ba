/*
 * Declares the typed view fields for the commercial pendant layout ajf and the static ways to
 * inflate or bind it, with a generated subclass filling the two fields. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with layout ajf, and every bind ends in
 * ViewDataBinding.bind with it. The shorter forms fill in DataBindingUtil's default component. The
 * public overloads without a component argument first give PatchProxy the chance to answer; the
 * deprecated ones with an explicit component do not.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class LayoutGoodsDetailCommercialPendantBinding extends ViewDataBinding {

    /**
     * Passed to the PatchProxy checks below; a check reporting isSupported makes its method return
     * the patch's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView pendantIconClose;

    @NonNull
    public final ZZSimpleDraweeView pendantImg;

    /**
     * The subclass passes the close icon first and the image second; both fields are final and set
     * once here.
     */
    public LayoutGoodsDetailCommercialPendantBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            ZZImageView pendantIconClose, ZZSimpleDraweeView pendantImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendantIconClose = pendantIconClose;
        this.pendantImg = pendantImg;
    }

    @NonNull
    public static LayoutGoodsDetailCommercialPendantBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,9861,new Class[]{LayoutInflater.class},LayoutGoodsDetailCommercialPendantBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailCommercialPendantBinding)proxyResult.result;}
        // Goes through the two-argument form, which inflates with a null root and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoodsDetailCommercialPendantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,9860,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},LayoutGoodsDetailCommercialPendantBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailCommercialPendantBinding)proxyResult.result;}
        // Keeps the caller's root and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGoodsDetailCommercialPendantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates layout ajf and builds the binding mapped to it; the cast
        // expects this type or a subclass.
        return (LayoutGoodsDetailCommercialPendantBinding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.ajf, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutGoodsDetailCommercialPendantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no root and no attach, but with no patch check.
        return (LayoutGoodsDetailCommercialPendantBinding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.ajf, null, false, component);
    }

    public static LayoutGoodsDetailCommercialPendantBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,9862,new Class[]{View.class},LayoutGoodsDetailCommercialPendantBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailCommercialPendantBinding)proxyResult.result;}
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGoodsDetailCommercialPendantBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of an inflated ajf layout, since binding is done against
        // that layout.
        return (LayoutGoodsDetailCommercialPendantBinding)bind(component, view, com.dortefen.ralsavex.R.layout.ajf);
    }
}
