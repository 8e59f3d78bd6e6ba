/*
 * Declares the typed holder for ten views of the R.layout.alp layout (a flex box, two drawee
 * images, seven text views and a separator) and the static entry points that create it. Each
 * public entry point first asks the Robust PatchProxy whether a loaded patch handles the call.
 * Only when it does not does the call fall through to a component-taking overload, which hands the
 * layout id to ViewDataBinding to inflate or bind. The fields are final and are filled once by the
 * subclass constructor.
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
import com.ralsavex.uilib.flexboxlayout.FlexBoxLayoutMaxLines;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutMyselfItemRecyclingV2Binding extends ViewDataBinding {
    public LayoutMyselfItemRecyclingV2Binding(Object _bindingComponent, View _root, int _localFieldCount, FlexBoxLayoutMaxLines flPriceBottom, ZZSimpleDraweeView sdvLabel, ZZSimpleCornerDraweeView sdvMobile, ExcludeFontPaddingTextView tvEvaluate, ExcludeFontPaddingTextView tvPrice, ExcludeFontPaddingTextView tvPricePrefix, ExcludeFontPaddingTextView tvPriceSuffix, ExcludeFontPaddingTextView tvTitle1, ExcludeFontPaddingTextView tvTitle2, View viewSeparatorLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPriceBottom = flPriceBottom;
        this.sdvLabel = sdvLabel;
        this.sdvMobile = sdvMobile;
        this.tvEvaluate = tvEvaluate;
        this.tvPrice = tvPrice;
        this.tvPricePrefix = tvPricePrefix;
        this.tvPriceSuffix = tvPriceSuffix;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.viewSeparatorLine = viewSeparatorLine;
    }
    @NonNull
    public final FlexBoxLayoutMaxLines flPriceBottom;
    @NonNull
    public final ZZSimpleDraweeView sdvLabel;
    @NonNull
    public final ZZSimpleCornerDraweeView sdvMobile;
    @NonNull
    public final ExcludeFontPaddingTextView tvEvaluate;
    @NonNull
    public final ExcludeFontPaddingTextView tvPrice;
    @NonNull
    public final ExcludeFontPaddingTextView tvPricePrefix;
    @NonNull
    public final ExcludeFontPaddingTextView tvPriceSuffix;
    @NonNull
    public final ExcludeFontPaddingTextView tvTitle1;
    @NonNull
    public final ExcludeFontPaddingTextView tvTitle2;
    @NonNull
    public final View viewSeparatorLine;
    /**
     * Robust's hook for this class. While it is null, PatchProxy reports every call as unsupported
     * and each method runs its own body. A loaded patch sets it to redirect those methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static LayoutMyselfItemRecyclingV2Binding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot) {
        Object[] objArr;
        // The boolean is packed as a Byte of 1 or 0 so all three arguments fit the Object array
        // given to the proxy, while the Class array still declares the parameter as boolean.
        objArr = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 10123, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemRecyclingV2Binding.class);
        // If the patch declines, the default component from DataBindingUtil is supplied and the
        // four-argument overload does the inflation.
        return proxy.isSupported ? (LayoutMyselfItemRecyclingV2Binding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemRecyclingV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10124, new Class[]{LayoutInflater.class}, LayoutMyselfItemRecyclingV2Binding.class);
        // Same fallthrough with no parent, so the two-argument overload inflates a tree that is
        // not attached anywhere.
        return proxy.isSupported ? (LayoutMyselfItemRecyclingV2Binding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMyselfItemRecyclingV2Binding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10125, new Class[]{View.class}, LayoutMyselfItemRecyclingV2Binding.class);
        // Binds a view already inflated from this layout instead of inflating a new one, again
        // only after the patch check declines.
        return proxy.isSupported ? (LayoutMyselfItemRecyclingV2Binding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemRecyclingV2Binding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.alp under root, attaching only when attachToRoot is
        // true, and returns the binding built for that layout, cast to this type.
        return (LayoutMyselfItemRecyclingV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.alp, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemRecyclingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the new tree detached, with no layout params taken from
        // a parent.
        return (LayoutMyselfItemRecyclingV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.alp, null, false, component);
    }

    @Deprecated
    public static LayoutMyselfItemRecyclingV2Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id the view
        // must have been inflated from.
        return (LayoutMyselfItemRecyclingV2Binding) ViewDataBinding.bind(component, view, R.layout.alp);
    }


}
