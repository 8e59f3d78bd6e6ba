/*
 * Declares the typed view fields for the commercial banner layout aje and the static ways to
 * inflate or bind it, with a generated subclass filling the fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout aje, and every bind ends in ViewDataBinding.bind
 * with the same layout. The shorter forms supply DataBindingUtil's default component. The public
 * overloads without a component argument first let PatchProxy answer the call, while the
 * deprecated ones taking an explicit component go straight to the library.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class LayoutGoodsDetailCommercialBannerBinding extends ViewDataBinding {

    /**
     * Passed to the PatchProxy checks below; when one reports isSupported, its method returns the
     * patch's result and skips the rest.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CommonStyleButton bannerBtn;

    @NonNull
    public final ImageView bannerIconClose;

    @NonNull
    public final ZZSimpleDraweeView bannerImg;

    @NonNull
    public final TextView bannerTextContent;

    /**
     * Called by the subclass with the four views already resolved; the fields are final, so a
     * binding's views never change after construction.
     */
    public LayoutGoodsDetailCommercialBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            CommonStyleButton bannerBtn, ImageView bannerIconClose,
            ZZSimpleDraweeView bannerImg, TextView bannerTextContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBtn = bannerBtn;
        this.bannerIconClose = bannerIconClose;
        this.bannerImg = bannerImg;
        this.bannerTextContent = bannerTextContent;
    }

    @NonNull
    public static LayoutGoodsDetailCommercialBannerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,9857,new Class[]{LayoutInflater.class},LayoutGoodsDetailCommercialBannerBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailCommercialBannerBinding)proxyResult.result;}
        // Goes through the two-argument form, which inflates with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoodsDetailCommercialBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,9856,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},LayoutGoodsDetailCommercialBannerBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailCommercialBannerBinding)proxyResult.result;}
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGoodsDetailCommercialBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates layout aje and builds the binding the data binding library maps
        // to it; the cast expects that binding to be this type or a subclass.
        return (LayoutGoodsDetailCommercialBannerBinding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.aje, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutGoodsDetailCommercialBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no root and no attach, but without a patch check.
        return (LayoutGoodsDetailCommercialBannerBinding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.aje, null, false, component);
    }

    public static LayoutGoodsDetailCommercialBannerBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,9858,new Class[]{View.class},LayoutGoodsDetailCommercialBannerBinding.class);
        if(proxyResult.isSupported){return (LayoutGoodsDetailCommercialBannerBinding)proxyResult.result;}
        // Uses the same default component that the inflate overloads pick.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGoodsDetailCommercialBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Hands the view and layout aje to ViewDataBinding's static bind, so the view should be
        // the root of an inflated aje layout.
        return (LayoutGoodsDetailCommercialBannerBinding)bind(component, view, com.dortefen.ralsavex.R.layout.aje);
    }
}
