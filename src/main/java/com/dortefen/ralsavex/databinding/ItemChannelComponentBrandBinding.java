/*
 * Abstract data-binding base for a layout that exposes one ZZSimpleDraweeView. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * class's layout id, so the data binding library picks and builds the concrete binding.
 * ItemChannelComponentBrandBindingImpl extends this class and supplies the image view. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and first offer the call
 * to PatchProxy.proxy.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ItemChannelComponentBrandBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView sdvChannelBrand;

    /**
     * Forwards the binding component, root view and count of observed local fields to
     * ViewDataBinding; the subclass passes the image view it found in the layout.
     */
    public ItemChannelComponentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZSimpleDraweeView sdvChannelBrand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvChannelBrand = sdvChannelBrand;
    }

    @NonNull
    public static ItemChannelComponentBrandBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8982, new Class[]{LayoutInflater.class}, ItemChannelComponentBrandBinding.class);
        if (result.isSupported) {
            return (ItemChannelComponentBrandBinding) result.result;
        }
        // Goes to the deprecated two-argument overload with the app-wide default component, which
        // inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChannelComponentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8981, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChannelComponentBrandBinding.class);
        if (result.isSupported) {
            return (ItemChannelComponentBrandBinding) result.result;
        }
        // Same delegation with the default component, keeping the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelComponentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding the library creates for it.
        return (ItemChannelComponentBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.abm, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChannelComponentBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChannelComponentBrandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.abm, null, false,
                component);
    }

    public static ItemChannelComponentBrandBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8983, new Class[]{View.class}, ItemChannelComponentBrandBinding.class);
        if (result.isSupported) {
            return (ItemChannelComponentBrandBinding) result.result;
        }
        // Uses the default component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChannelComponentBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated view by this layout id rather than by
        // searching for child views here.
        return (ItemChannelComponentBrandBinding) ViewDataBinding.bind(component, view, R.layout.abm);
    }
}
