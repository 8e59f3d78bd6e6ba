/*
 * Declares the data-binding contract for a placeholder item layout whose single bound view, a
 * ZZPlaceholderLayout, is exposed as placeHolder. Every static factory funnels into the library's
 * inflateInternal or bind, passing this layout's id and a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). The library then builds the concrete subclass. The
 * non-deprecated overloads check the static redirect first and return its result when it handles
 * the call.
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
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

public abstract class ItemPlaceholderBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZPlaceholderLayout placeHolder;

    /**
     * Called by the concrete subclass with the view the library mapped from the layout;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZZPlaceholderLayout placeHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeHolder = placeHolder;
    }

    @NonNull
    public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9489, new Class[]{LayoutInflater.class}, ItemPlaceholderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemPlaceholderBinding) proxyResult.result;
        }

        // Delegates to the component-taking overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding; null and false leave the
        // root detached.
        return ViewDataBinding.<ItemPlaceholderBinding>inflateInternal(inflater, R.layout.afx, null, false, component);
    }

    @NonNull
    public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9488, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPlaceholderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemPlaceholderBinding) proxyResult.result;
        }

        // Forwards parent and attachToParent unchanged, so the library inflater does any
        // attaching, not this method.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemPlaceholderBinding>inflateInternal(inflater, R.layout.afx, parent, attachToParent, component);
    }

    @NonNull
    public static ItemPlaceholderBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9490, new Class[]{View.class}, ItemPlaceholderBinding.class);
        if (proxyResult.isSupported) {
            return (ItemPlaceholderBinding) proxyResult.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout's id and narrows the generic result
        // to this type.
        return (ItemPlaceholderBinding)bind(component, view, R.layout.afx);
    }
}
