/*
 * Typed handle for the layout R.layout.o8, which exposes a single RecyclerViewAtViewPager2, plus
 * static factories that inflate the layout or bind an existing view. The non-deprecated factories
 * first offer the call to PatchProxy through the shared changeQuickRedirect and return a patch's
 * result when it reports isSupported. Otherwise they add DataBindingUtil's default component and
 * delegate to a deprecated overload. That overload passes the layout id to ViewDataBinding for the
 * actual inflate or bind.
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
import com.ralsavex.home.view.RecyclerViewAtViewPager2;

public abstract class ComponentChannelBrandBinding extends ViewDataBinding {

    /**
     * Patch hook that PatchProxy checks on every non-deprecated static factory call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerViewAtViewPager2 rvChannelBrand;

    /**
     * Keeps the list view in a final field; _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    public ComponentChannelBrandBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerViewAtViewPager2 rvChannelBrand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChannelBrand = rvChannelBrand;
    }

    public static ComponentChannelBrandBinding bind(@NonNull View view) {
        // Falls through to bind with the default component unless a patch answers the call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6500, new Class[]{View.class}, ComponentChannelBrandBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelBrandBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentChannelBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the argument array, while the signature
        // array lists Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6498, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ComponentChannelBrandBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelBrandBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentChannelBrandBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind checks the view against R.layout.o8; the cast assumes the binding
        // it returns is for this layout.
        return (ComponentChannelBrandBinding) bind(component, view, R.layout.o8);
    }

    @Deprecated
    @NonNull
    public static ComponentChannelBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.o8 under root, which may be null, and attaches it only if attachToRoot
        // is true.
        return (ComponentChannelBrandBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.o8, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentChannelBrandBinding inflate(
        @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6499, new Class[]{LayoutInflater.class}, ComponentChannelBrandBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelBrandBinding) proxyResult.result;
        }
        // Without a patch, this inflates with the default component through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChannelBrandBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and without attaching.
        return (ComponentChannelBrandBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.o8, null, false, component);
    }
}
