/*
 * Typed handle for the layout R.layout.o_, which exposes one RecyclerView, plus static factories
 * that inflate the layout or bind an existing view. Each non-deprecated factory first offers the
 * call to PatchProxy through the static changeQuickRedirect and returns a patch's result when one
 * is supported. Otherwise it adds DataBindingUtil's default component and calls a deprecated
 * overload. That overload passes R.layout.o_ to ViewDataBinding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class ComponentChannelTileBinding extends ViewDataBinding {

    /**
     * Patch hook that every non-deprecated factory passes to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView rvChannelTile;

    /**
     * Keeps the list view in a final field; _localFieldCount is forwarded to ViewDataBinding.
     */
    public ComponentChannelTileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvChannelTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChannelTile = rvChannelTile;
    }

    public static ComponentChannelTileBinding bind(@NonNull View view) {
        // Binds with the default component unless a patch takes the call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6508, new Class[]{View.class}, ComponentChannelTileBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelTileBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentChannelTileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Boxes attachToRoot as a Byte of 1 or 0 while naming Boolean.TYPE in the signature array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6506, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ComponentChannelTileBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelTileBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentChannelTileBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind checks the view against R.layout.o_; the cast assumes the binding
        // it returns is for this layout.
        return (ComponentChannelTileBinding) bind(component, view, R.layout.o_);
    }

    @Deprecated
    @NonNull
    public static ComponentChannelTileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; root may be null.
        return (ComponentChannelTileBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.o_, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentChannelTileBinding inflate(
        @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6507, new Class[]{LayoutInflater.class}, ComponentChannelTileBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelTileBinding) proxyResult.result;
        }
        // Without a patch, this inflates through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChannelTileBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches.
        return (ComponentChannelTileBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.o_, null, false, component);
    }
}
