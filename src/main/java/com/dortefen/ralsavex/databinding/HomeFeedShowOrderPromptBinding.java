/*
 * Declares the data-binding type for a layout holding two JetAnimateDigitalTextView children,
 * which it exposes as final fields, along with the static methods that create it. Each method
 * without a component argument first offers the call to PatchProxy. When the redirect does not
 * handle it, the method calls the matching deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads pass the layout resource R.layout.a8v to
 * ViewDataBinding's bind or inflateInternal and cast the returned binding to this type.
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
import com.ralsavex.home.view.JetAnimateDigitalTextView;

public abstract class HomeFeedShowOrderPromptBinding extends ViewDataBinding {
    /**
     * Shared redirect passed to every PatchProxy.proxy call in this class; the regular body runs
     * only when the returned result is not marked isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final JetAnimateDigitalTextView tvCyHomeTradeFirstContent;
    @NonNull
    public final JetAnimateDigitalTextView tvCyHomeTradeSecondContent;

    /**
     * Receives the two text views already resolved by the subclass; _localFieldCount is the number
     * of observed fields handed on to ViewDataBinding.
     */
    public HomeFeedShowOrderPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, JetAnimateDigitalTextView tvCyHomeTradeFirstContent, JetAnimateDigitalTextView tvCyHomeTradeSecondContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCyHomeTradeFirstContent = tvCyHomeTradeFirstContent;
        this.tvCyHomeTradeSecondContent = tvCyHomeTradeSecondContent;
    }

    public static HomeFeedShowOrderPromptBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8568, new Class[]{View.class}, HomeFeedShowOrderPromptBinding.class);
        return proxy.isSupported ? (HomeFeedShowOrderPromptBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFeedShowOrderPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the declared parameter
        // type passed alongside stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8566, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeFeedShowOrderPromptBinding.class);
        return proxy.isSupported ? (HomeFeedShowOrderPromptBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFeedShowOrderPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns, so the view must have been inflated from
        // R.layout.a8v for the cast to hold.
        return (HomeFeedShowOrderPromptBinding) bind(component, view, R.layout.a8v);
    }

    @Deprecated
    @NonNull
    public static HomeFeedShowOrderPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeFeedShowOrderPromptBinding) inflateInternal(inflater, R.layout.a8v, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFeedShowOrderPromptBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8567, new Class[]{LayoutInflater.class}, HomeFeedShowOrderPromptBinding.class);
        // Falls through to the deprecated two-argument inflate with the default component, which
        // gives the root no parent.
        return proxy.isSupported ? (HomeFeedShowOrderPromptBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFeedShowOrderPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is neither attached nor given
        // layout params from a parent.
        return (HomeFeedShowOrderPromptBinding) inflateInternal(inflater, R.layout.a8v, null, false, component);
    }
}
