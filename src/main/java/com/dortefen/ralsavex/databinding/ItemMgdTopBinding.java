/*
 * Abstract data-binding base for the R.layout.aet layout, declaring no view fields and no bindable
 * variables, so a binding from it exposes only its root. The static inflate and bind overloads
 * with a patch check try the Robust PatchProxy first. When no patch claims the call, they pass
 * DataBindingUtil's default component to the deprecated component-taking overloads, which do the
 * actual inflate or bind through ViewDataBinding.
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

public abstract class ItemMgdTopBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0, since
     * nothing is observed.
     */
    public ItemMgdTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMgdTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Null receiver and true mark a static call; a supported result replaces the body,
        // otherwise execution continues below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9341, new Class[]{LayoutInflater.class}, ItemMgdTopBinding.class);
        if (proxy.isSupported) {
          return (ItemMgdTopBinding) proxy.result;
        }
        // Routes through the deprecated two-argument overload, which inflates with no parent and
        // attachToRoot false.
        return (inflate(inflater, DataBindingUtil.getDefaultComponent()));
    }

    @NonNull
    public static ItemMgdTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, not as a Boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{(Object) inflater, (Object) root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9340, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMgdTopBinding.class);
        if (proxy.isSupported) {
          return (ItemMgdTopBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMgdTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMgdTopBinding>inflateInternal(inflater, R.layout.aet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMgdTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMgdTopBinding>inflateInternal(inflater, R.layout.aet, null, false, component);
    }

    /**
     * The view must be the root of an R.layout.aet inflation for the lookup by layout id to
     * produce this binding type.
     */
    public static ItemMgdTopBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9342, new Class[]{View.class}, ItemMgdTopBinding.class);
        if (proxy.isSupported) {
          return (ItemMgdTopBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMgdTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMgdTopBinding) bind(component, view, R.layout.aet);
    }
}
