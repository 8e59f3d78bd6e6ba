/*
 * Holds the typed views of the R.layout.aff row for the data-binding framework: an image, a title
 * and subtitle, two price texts, a reduction tag and a select icon inside clItem. The static
 * factories either inflate that layout or wrap a view tree already built from it. Each
 * non-deprecated factory first lets PatchProxy handle the call through changeQuickRedirect. If the
 * proxy does not report isSupported, the factory delegates to a deprecated overload with
 * DataBindingUtil's default component. That overload hands the fixed layout id to the framework's
 * inflateInternal or bind, and the concrete subclass then supplies the views.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ItemOrderConfirmV4PhysicalBundleBinding extends ViewDataBinding {
    /**
     * Patch hook shared by every PatchProxy.proxy call in this class; the normal body runs
     * whenever the proxy does not report isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ZZSimpleDraweeView goodImg;

    @NonNull
    public final ExcludeFontPaddingTextView nowPrice;

    @NonNull
    public final ExcludeFontPaddingTextView price;

    @NonNull
    public final ExcludeFontPaddingTextView reductionTag;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final ExcludeFontPaddingTextView subTitle;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * The argument order is fixed: clItem, goodImg, nowPrice, price, reductionTag, selectIcon,
     * subTitle, title. Five of these share the ExcludeFontPaddingTextView type, so a reordered
     * call still compiles but puts, for example, the old price into nowPrice.
     */
    public ItemOrderConfirmV4PhysicalBundleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ZZSimpleDraweeView goodImg, ExcludeFontPaddingTextView nowPrice, ExcludeFontPaddingTextView price, ExcludeFontPaddingTextView reductionTag, ImageView selectIcon, ExcludeFontPaddingTextView subTitle, ExcludeFontPaddingTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.goodImg = goodImg;
        this.nowPrice = nowPrice;
        this.price = price;
        this.reductionTag = reductionTag;
        this.selectIcon = selectIcon;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public static ItemOrderConfirmV4PhysicalBundleBinding inflate(@NonNull LayoutInflater inflater) {
        // If a patch handles the call, its result is returned and the normal path is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9425, new Class[]{LayoutInflater.class}, ItemOrderConfirmV4PhysicalBundleBinding.class);
        if (proxy.isSupported) {
            return (ItemOrderConfirmV4PhysicalBundleBinding) proxy.result;
        }
        // Falls back to the default component and inflates with no parent and no attach, so the
        // binding wraps the layout's own top view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderConfirmV4PhysicalBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation goes through the framework so the result is this binding type for layout aff.
        return (ItemOrderConfirmV4PhysicalBundleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aff, null, false, component);
    }

    @NonNull
    public static ItemOrderConfirmV4PhysicalBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the proxy's Object array, while the
        // declared parameter type stays boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9424, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderConfirmV4PhysicalBundleBinding.class);
        return proxy.isSupported ? (ItemOrderConfirmV4PhysicalBundleBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderConfirmV4PhysicalBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through as given; with attachToRoot false the view is
        // inflated against root but not added to it.
        return (ItemOrderConfirmV4PhysicalBundleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.aff, root, attachToRoot, component);
    }

    public static ItemOrderConfirmV4PhysicalBundleBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9426, new Class[]{View.class}, ItemOrderConfirmV4PhysicalBundleBinding.class);
        // Wraps an existing view tree built from layout aff instead of inflating a new one.
        return proxy.isSupported ? (ItemOrderConfirmV4PhysicalBundleBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderConfirmV4PhysicalBundleBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework matches the view against the fixed layout id to produce this binding.
        return (ItemOrderConfirmV4PhysicalBundleBinding) ViewDataBinding.bind(component, view, R.layout.aff);
    }
}
