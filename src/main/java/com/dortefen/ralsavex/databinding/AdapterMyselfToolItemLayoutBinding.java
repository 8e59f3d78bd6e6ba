/*
 * Declares the data-binding base type for the tool item layout R.layout.ih, holding a red-dot
 * view, an icon, a tip view and a title set by subclasses. The static factories fill in
 * DataBindingUtil's default component when none is given and then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete binding; the
 * result is cast to this type. Only the overloads without a bindingComponent consult Robust's
 * PatchProxy first; the deprecated overloads that take a component go straight to the data-binding
 * library.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class AdapterMyselfToolItemLayoutBinding extends ViewDataBinding {
    /**
     * Passed to PatchProxy.proxy by the non-deprecated factories; a supported result is returned
     * in place of the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View redDot;
    @NonNull
    public final ZZSimpleDraweeView sdvItemIcon;
    @NonNull
    public final ZZRedDotView tvItemTip;
    @NonNull
    public final ZZTextView tvItemTitle;

    /**
     * Subclasses supply the children they have already found; localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracking of observed fields.
     */
    public AdapterMyselfToolItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, View redDot, ZZSimpleDraweeView sdvItemIcon, ZZRedDotView tvItemTip, ZZTextView tvItemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.redDot = redDot;
        this.sdvItemIcon = sdvItemIcon;
        this.tvItemTip = tvItemTip;
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public static AdapterMyselfToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6043, new Class[]{LayoutInflater.class}, AdapterMyselfToolItemLayoutBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfToolItemLayoutBinding) result.result;
        }
        // Routes through the deprecated two-argument form with the default component, so the
        // layout is inflated with no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMyselfToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached and casts the library's result; this cast throws ClassCastException if
        // the binding built for R.layout.ih is not this type.
        return (AdapterMyselfToolItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ih, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterMyselfToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        Class[] parameterTypes = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6042, parameterTypes, AdapterMyselfToolItemLayoutBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfToolItemLayoutBinding) result.result;
        }
        // Adds the default component and delegates; inflateInternal does the attach, so no addView
        // appears in this class.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMyselfToolItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // A null root with attachToParent true is passed through unchanged to inflateInternal.
        return (AdapterMyselfToolItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ih, root, attachToParent, bindingComponent);
    }

    public static AdapterMyselfToolItemLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6044, new Class[]{View.class}, AdapterMyselfToolItemLayoutBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfToolItemLayoutBinding) result.result;
        }
        // Wraps an already inflated view instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMyselfToolItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout ID lets the library pick the binding class for the view, and the result is
        // cast to this type.
        return (AdapterMyselfToolItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ih);
    }
}
