/*
 * Declares the binding type for the row-style recommendation layout: seventeen public view
 * references plus static factories that inflate or bind that layout. Callers normally use the
 * three non-deprecated entry points. Each of them first offers the call to the Robust PatchProxy
 * and, if no patch handles it, forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts go through
 * ViewDataBinding.inflateInternal or bind with the layout resource and cast the returned binding
 * to this type. Every field is final and is assigned once in the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class HomeAdapterDelegateRecommendRow1Binding extends ViewDataBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final com.dortefen.ralsavex.view.CountDownWithBgView countDownView;
    /**
     * The four Guideline fields are positioning anchors for the ConstraintLayout rather than
     * visible content.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideBottomCorner;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideDeputyTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidePrice;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideTitle;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    /**
     * Wraps a ViewStub, and the stub's binding exists only after the stub is inflated, so any code
     * reaching into it must first check getBinding() for null.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy newVsMore;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView sdvBottomBg;
    @NonNull
    public final com.ralsavex.uilib.image.ZZSimpleDraweeView sdvGoodsImg;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvDeputyTitle;
    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView tvLabel;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvPrice;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvPriceDesc;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvPriceSymbol;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvSpecificLabelSideDesc;
    @NonNull
    public final com.ralsavex.uilib.common.ZZTextView tvTitle;

    /**
     * The parameters must arrive in exactly this order, because several share a type; swapping two
     * ExcludeFontPaddingTextView arguments would still compile but would bind the wrong view to
     * the field.
     */
    public HomeAdapterDelegateRecommendRow1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , com.dortefen.ralsavex.view.CountDownWithBgView countDownView
        , androidx.constraintlayout.widget.Guideline guideBottomCorner
        , androidx.constraintlayout.widget.Guideline guideDeputyTitle
        , androidx.constraintlayout.widget.Guideline guidePrice
        , androidx.constraintlayout.widget.Guideline guideTitle
        , android.widget.LinearLayout llPrice
        , androidx.databinding.ViewStubProxy newVsMore
        , com.ralsavex.uilib.image.ZZSimpleDraweeView sdvBottomBg
        , com.ralsavex.uilib.image.ZZSimpleDraweeView sdvGoodsImg
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvDeputyTitle
        , com.ralsavex.uilib.common.ZZTextView tvLabel
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvPrice
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvPriceDesc
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvPriceSymbol
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView tvSpecificLabelSideDesc
        , com.ralsavex.uilib.common.ZZTextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.countDownView = countDownView;
        this.guideBottomCorner = guideBottomCorner;
        this.guideDeputyTitle = guideDeputyTitle;
        this.guidePrice = guidePrice;
        this.guideTitle = guideTitle;
        this.llPrice = llPrice;
        this.newVsMore = newVsMore;
        this.sdvBottomBg = sdvBottomBg;
        this.sdvGoodsImg = sdvGoodsImg;
        this.tvDeputyTitle = tvDeputyTitle;
        this.tvLabel = tvLabel;
        this.tvPrice = tvPrice;
        this.tvPriceDesc = tvPriceDesc;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvSpecificLabelSideDesc = tvSpecificLabelSideDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HomeAdapterDelegateRecommendRow1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 because the arguments travel in an Object
        // array, and null stands in as the receiver because the method is static.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8480, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, HomeAdapterDelegateRecommendRow1Binding.class);
        if (proxyResult.isSupported) {
            return (HomeAdapterDelegateRecommendRow1Binding) proxyResult.result;
        }
        // With no patch in place, the default component from DataBindingUtil is passed instead of
        // an explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeAdapterDelegateRecommendRow1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent, attaches it only when
        // attachToRoot is true, and returns the binding for that layout.
        return (HomeAdapterDelegateRecommendRow1Binding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.a8a, root, attachToRoot, component);
    }
    @NonNull
    public static HomeAdapterDelegateRecommendRow1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8481, new Class[]{android.view.LayoutInflater.class}, HomeAdapterDelegateRecommendRow1Binding.class);
        if (proxyResult.isSupported) {
            return (HomeAdapterDelegateRecommendRow1Binding) proxyResult.result;
        }
        // Forwards to the overload that inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeAdapterDelegateRecommendRow1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, the layout parameters of the root view are not generated
        // from a container.
        return (HomeAdapterDelegateRecommendRow1Binding) ViewDataBinding.inflateInternal(inflater, com.dortefen.ralsavex.R.layout.a8a, null, false, component);
    }
    public static HomeAdapterDelegateRecommendRow1Binding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated instead of inflating a new one.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8482, new Class[]{android.view.View.class}, HomeAdapterDelegateRecommendRow1Binding.class);
        if (proxyResult.isSupported) {
            return (HomeAdapterDelegateRecommendRow1Binding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeAdapterDelegateRecommendRow1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from the same layout resource, since the base bind looks up the
        // binding by this layout id.
        return (HomeAdapterDelegateRecommendRow1Binding)bind(component, view, com.dortefen.ralsavex.R.layout.a8a);
    }
}
