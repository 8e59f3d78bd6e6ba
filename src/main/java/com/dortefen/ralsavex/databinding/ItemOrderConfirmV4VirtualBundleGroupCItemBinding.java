/*
 * Declares, for the data-binding layout R.layout.afj, five typed view fields: a ConstraintLayout
 * container, a plain View named dashLine, an ImageView and two text views. It also declares the
 * static factories that produce a binding for that layout. A concrete subclass sets the fields
 * once through the constructor. The library's bind and inflateInternal calls create the instance
 * for the layout id, and a cast narrows it to this type. The non-deprecated factories first
 * consult PatchProxy with changeQuickRedirect, and only when no patch result is supported do they
 * forward to the deprecated overloads with DataBindingUtil.getDefaultComponent().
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
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ItemOrderConfirmV4VirtualBundleGroupCItemBinding extends ViewDataBinding {
    /**
     * Static redirect read by the proxied factories here; a subclass field with the same name
     * hides it rather than sharing it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final View dashLine;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ExcludeFontPaddingTextView price;
    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * localFieldCount is handed to ViewDataBinding to size its observed-field tracking; the five
     * views are stored unchecked and must come from the inflated R.layout.afj tree.
     */
    public ItemOrderConfirmV4VirtualBundleGroupCItemBinding(Object component, View view, int localFieldCount, ConstraintLayout clItem, View dashLine, ImageView icon, ExcludeFontPaddingTextView price, ExcludeFontPaddingTextView title) {
        super(component, view, localFieldCount);
        this.clItem = clItem;
        this.dashLine = dashLine;
        this.icon = icon;
        this.price = price;
        this.title = title;
    }

    public static ItemOrderConfirmV4VirtualBundleGroupCItemBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9442, new Class[]{View.class}, ItemOrderConfirmV4VirtualBundleGroupCItemBinding.class);
        // A supported patch result is returned directly; otherwise binding goes through the
        // deprecated overload with the default component.
        return patchProxyResult.isSupported ? (ItemOrderConfirmV4VirtualBundleGroupCItemBinding) patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupCItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array, while the type list
        // names Boolean.TYPE.
        Object[] args = {layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, null, redirect, true, 9440, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderConfirmV4VirtualBundleGroupCItemBinding.class);
        return patchProxyResult.isSupported ? (ItemOrderConfirmV4VirtualBundleGroupCItemBinding) patchProxyResult.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderConfirmV4VirtualBundleGroupCItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the view together with R.layout.afj so the library returns the binding registered
        // for that layout, which is then cast to this type.
        return (ItemOrderConfirmV4VirtualBundleGroupCItemBinding) ViewDataBinding.bind(component, view, R.layout.afj);
    }

    @NonNull
    @Deprecated
    public static ItemOrderConfirmV4VirtualBundleGroupCItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.afj into viewGroup, attaching only when asked, and returns the binding
        // created for the new root.
        return (ItemOrderConfirmV4VirtualBundleGroupCItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.afj, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupCItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 9441, new Class[]{LayoutInflater.class}, ItemOrderConfirmV4VirtualBundleGroupCItemBinding.class);
        // Without a supported patch result this forwards to the deprecated overload, which
        // inflates with no parent.
        return patchProxyResult.isSupported ? (ItemOrderConfirmV4VirtualBundleGroupCItemBinding) patchProxyResult.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderConfirmV4VirtualBundleGroupCItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Always inflates without a parent and without attaching, so placing the returned root is
        // up to the caller.
        return (ItemOrderConfirmV4VirtualBundleGroupCItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.afj, null, false, component);
    }
}
