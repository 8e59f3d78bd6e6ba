/*
 * Declares the data-binding holder for a layout with an icon and a text label; a generated
 * subclass supplies the binding logic. The non-deprecated inflate and bind methods first offer the
 * call to PatchProxy, then fall back to the deprecated overloads with DataBindingUtil's default
 * component. Those overloads pass the layout resource to ViewDataBinding, which inflates or maps
 * the views and returns the binding the library builds for that layout, cast here to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;

public abstract class ItemProductPromiseBoxBinding extends ViewDataBinding {
    /**
     * Patch hook used by the PatchProxy calls in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView labelIcon;
    @NonNull
    public final ExcludeFontPaddingTextView labelText;

    /**
     * Subclasses pass in the views they have already found; _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    public ItemProductPromiseBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView labelIcon, ExcludeFontPaddingTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelIcon = labelIcon;
        this.labelText = labelText;
    }

    @NonNull
    public static ItemProductPromiseBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The conditional has type byte because 0 fits in a byte, so the flag is boxed as a Byte,
        // 1 or 0.
        PatchProxyResult proxy9517 = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte)1 : 0}, null, changeQuickRedirect, true, 9517, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemProductPromiseBoxBinding.class);
        if (proxy9517.isSupported) {
            return (ItemProductPromiseBoxBinding)proxy9517.result;
        } else {
            // Unlike the view-binding classes, attaching to root is left to the library.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static ItemProductPromiseBoxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy9518 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9518, new Class[]{LayoutInflater.class}, ItemProductPromiseBoxBinding.class);
        if (proxy9518.isSupported) {
            return (ItemProductPromiseBoxBinding)proxy9518.result;
        } else {
            // Inflates with no parent and no attaching.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    public static ItemProductPromiseBoxBinding bind(@NonNull View view) {
        PatchProxyResult proxy9519 = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9519, new Class[]{View.class}, ItemProductPromiseBoxBinding.class);
        if (proxy9519.isSupported) {
            return (ItemProductPromiseBoxBinding)proxy9519.result;
        } else {
            // The default component is null unless one was set on DataBindingUtil.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static ItemProductPromiseBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads skip PatchProxy and call the library directly.
        return (ItemProductPromiseBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ag3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemProductPromiseBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemProductPromiseBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ag3, null, false, component);
    }

    @Deprecated
    public static ItemProductPromiseBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order differs from inflateInternal: the component comes first, then the
        // view and the layout resource.
        return (ItemProductPromiseBoxBinding)ViewDataBinding.bind(component, view, R.layout.ag3);
    }
}
