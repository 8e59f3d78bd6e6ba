/*
 * Declares the binding type for the second recommendation card layout: twelve public view
 * references, one of them a ViewStubProxy, plus static factories. The three non-deprecated inflate
 * and bind methods first offer the call to the Robust PatchProxy. If no patch handles it, they
 * forward to the deprecated overloads with DataBindingUtil.getDefaultComponent(). Those overloads
 * inflate or bind the layout resource through ViewDataBinding and cast the returned binding to
 * this type. The constructor assigns every field once, taking them in parameter order.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class HomeAdapterDelegateRecommendV2Binding extends ViewDataBinding {

    /**
     * Every PatchProxy.proxy call below reads this hook; when no patch supports a method, the
     * original body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The views are annotated non-null and assigned only by the constructor, so the layout must
     * supply each of them.
     */
    @NonNull
    public final com.dortefen.ralsavex.view.CountDownWithBgView countDownView;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView icon;
    /**
     * Wraps a ViewStub, and the stub's binding is null until the stub is inflated, so callers must
     * check getBinding() before using it.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy newVsMore;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView sdvBgDecoration;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView sdvCardBg;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView sdvGoodsImg;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView sdvLabelColor;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvDeputyTitle;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvDeputyTitleDesc;
    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView tvLabel;
    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView tvSpecificLabelSideDesc;
    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView tvTitle;

    /**
     * Five parameters share the ZZSimpleDraweeView type and three share ZZTextView, so a caller
     * that passes them out of order still compiles but binds the wrong view to a field.
     */
    public HomeAdapterDelegateRecommendV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dortefen.ralsavex.view.CountDownWithBgView countDownView
        , com.ralsavex.uilib.image.ZZSimpleDraweeView icon
        , androidx.databinding.ViewStubProxy newVsMore
        , com.ralsavex.uilib.image.ZZSimpleDraweeView sdvBgDecoration
        , com.ralsavex.uilib.image.ZZSimpleDraweeView sdvCardBg
        , com.ralsavex.uilib.image.ZZSimpleDraweeView sdvGoodsImg
        , com.ralsavex.uilib.image.ZZSimpleDraweeView sdvLabelColor
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvDeputyTitle
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvDeputyTitleDesc
        , com.ralsavex.uilib.common.ZZTextView tvLabel
        , com.ralsavex.uilib.common.ZZTextView tvSpecificLabelSideDesc
        , com.ralsavex.uilib.common.ZZTextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.icon = icon;
        this.newVsMore = newVsMore;
        this.sdvBgDecoration = sdvBgDecoration;
        this.sdvCardBg = sdvCardBg;
        this.sdvGoodsImg = sdvGoodsImg;
        this.sdvLabelColor = sdvLabelColor;
        this.tvDeputyTitle = tvDeputyTitle;
        this.tvDeputyTitleDesc = tvDeputyTitleDesc;
        this.tvLabel = tvLabel;
        this.tvSpecificLabelSideDesc = tvSpecificLabelSideDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HomeAdapterDelegateRecommendV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 because the arguments travel in an Object
        // array, and null is the receiver because the method is static.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8485, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, HomeAdapterDelegateRecommendV2Binding.class);
        if (proxyResult.isSupported) {
            return (HomeAdapterDelegateRecommendV2Binding) proxyResult.result;
        }
        // With no patch in place, the default component from DataBindingUtil is passed instead of
        // an explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeAdapterDelegateRecommendV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent, attaches it only when
        // attachToRoot is true, and returns the binding for that layout.
        return (HomeAdapterDelegateRecommendV2Binding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.a8b, root, attachToRoot, component);
    }
    @NonNull
    public static HomeAdapterDelegateRecommendV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8486, new Class[]{android.view.LayoutInflater.class}, HomeAdapterDelegateRecommendV2Binding.class);
        if (proxyResult.isSupported) {
            return (HomeAdapterDelegateRecommendV2Binding) proxyResult.result;
        }
        // Forwards to the overload that inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeAdapterDelegateRecommendV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, no container supplies layout parameters for the root view.
        return (HomeAdapterDelegateRecommendV2Binding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.a8b, null, false, component);
    }
    public static HomeAdapterDelegateRecommendV2Binding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated instead of inflating a new one.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8487, new Class[]{android.view.View.class}, HomeAdapterDelegateRecommendV2Binding.class);
        if (proxyResult.isSupported) {
            return (HomeAdapterDelegateRecommendV2Binding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeAdapterDelegateRecommendV2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from the same layout resource, since the base bind looks up the
        // binding by this layout id.
        return (HomeAdapterDelegateRecommendV2Binding)bind(component, view, com.dortefen.ralsavex.R.layout.a8b);
    }
}
