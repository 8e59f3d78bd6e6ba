/*
 * Typed handle for the layout R.layout.o9, whose only exposed view is a RecyclerView, plus static
 * factories that inflate the layout or bind an existing view. Each non-deprecated factory lets
 * PatchProxy, through the static changeQuickRedirect, take over the call and return its own
 * result. Otherwise it supplies DataBindingUtil's default component and calls a deprecated
 * overload. That overload hands R.layout.o9 to ViewDataBinding to inflate or bind.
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

public abstract class ComponentChannelLabelBinding extends ViewDataBinding {

    /**
     * Patch hook read by PatchProxy in each non-deprecated factory.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView rvChannelLabel;

    /**
     * Holds the list view in a final field; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ComponentChannelLabelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvChannelLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChannelLabel = rvChannelLabel;
    }

    public static ComponentChannelLabelBinding bind(@NonNull View view) {
        // Unless a patch reports isSupported, this binds with the default component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6504, new Class[]{View.class}, ComponentChannelLabelBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelLabelBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentChannelLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The flag is boxed as a Byte of 1 or 0, and the signature array names Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6502, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ComponentChannelLabelBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelLabelBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentChannelLabelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind checks the view against R.layout.o9; the cast assumes the result
        // belongs to this layout.
        return (ComponentChannelLabelBinding) bind(component, view, R.layout.o9);
    }

    @Deprecated
    @NonNull
    public static ComponentChannelLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the view is attached to it only when attachToRoot is true.
        return (ComponentChannelLabelBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.o9, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentChannelLabelBinding inflate(
        @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6503, new Class[]{LayoutInflater.class}, ComponentChannelLabelBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelLabelBinding) proxyResult.result;
        }
        // Falls back to inflating with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChannelLabelBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return (ComponentChannelLabelBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.o9, null, false, component);
    }
}
