/*
 * Declares, for the data-binding layout R.layout.afi, three typed view fields (a ConstraintLayout
 * container, a text view and an image view), plus the static factories that produce a binding for
 * it. The fields are set once through the constructor, which a concrete subclass calls. The
 * instance itself comes from ViewDataBinding.bind or inflateInternal, which choose the binding
 * class registered for the layout id, and a cast narrows it to this type. Each non-deprecated
 * factory first consults PatchProxy with changeQuickRedirect. Unless that patch result is
 * supported, the factory forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ItemOrderConfirmV4VirtualBundleGroupCExpandBinding extends ViewDataBinding {
    /**
     * Static redirect read by the proxied factories here; a subclass that declares a field of the
     * same name hides this one instead of sharing it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ExcludeFontPaddingTextView expandText;
    @NonNull
    public final ZZImageView icon;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
     * from it; the views are stored unchecked, so callers must pass views taken from the inflated
     * layout.
     */
    public ItemOrderConfirmV4VirtualBundleGroupCExpandBinding(Object component, View view, int localFieldCount, ConstraintLayout clItem, ExcludeFontPaddingTextView expandText, ZZImageView icon) {
        super(component, view, localFieldCount);
        this.clItem = clItem;
        this.expandText = expandText;
        this.icon = icon;
    }

    public static ItemOrderConfirmV4VirtualBundleGroupCExpandBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9438, new Class[]{View.class}, ItemOrderConfirmV4VirtualBundleGroupCExpandBinding.class);
        // A supported patch result is returned as is; otherwise binding goes through the
        // deprecated overload with the default component.
        return patchProxyResult.isSupported ? (ItemOrderConfirmV4VirtualBundleGroupCExpandBinding) patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupCExpandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array, while the type list
        // names Boolean.TYPE.
        Object[] args = {layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, null, redirect, true, 9436, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderConfirmV4VirtualBundleGroupCExpandBinding.class);
        return patchProxyResult.isSupported ? (ItemOrderConfirmV4VirtualBundleGroupCExpandBinding) patchProxyResult.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderConfirmV4VirtualBundleGroupCExpandBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the view together with R.layout.afi so the library returns the binding registered
        // for that layout, which is then cast to this type.
        return (ItemOrderConfirmV4VirtualBundleGroupCExpandBinding) ViewDataBinding.bind(component, view, R.layout.afi);
    }

    @NonNull
    @Deprecated
    public static ItemOrderConfirmV4VirtualBundleGroupCExpandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.afi into viewGroup, attaching only when asked, and returns the binding
        // created for the new root.
        return (ItemOrderConfirmV4VirtualBundleGroupCExpandBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.afi, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupCExpandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 9437, new Class[]{LayoutInflater.class}, ItemOrderConfirmV4VirtualBundleGroupCExpandBinding.class);
        // Without a supported patch result this forwards to the deprecated overload, which
        // inflates with no parent.
        return patchProxyResult.isSupported ? (ItemOrderConfirmV4VirtualBundleGroupCExpandBinding) patchProxyResult.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderConfirmV4VirtualBundleGroupCExpandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Always inflates without a parent and without attaching, so the caller decides where the
        // returned root goes.
        return (ItemOrderConfirmV4VirtualBundleGroupCExpandBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.afi, null, false, component);
    }
}
