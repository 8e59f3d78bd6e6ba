/*
 * Exposes, as an abstract ViewDataBinding, one LinearLayout of layout fp that a subclass finds and
 * passes to the constructor. The static inflate and bind overloads without a component ask the
 * Robust PatchProxy first. They then add DataBindingUtil's default component and call the
 * deprecated overloads, which hand layout fp to ViewDataBinding to build the concrete binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class AdapterEagleInfoDetailBusinessBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout layoutContainer;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field tracking;
     * layoutContainer is stored as given.
     */
    public AdapterEagleInfoDetailBusinessBinding(Object _bindingComponent,
                                                 View _root,
                                                 int _localFieldCount,
                                                 LinearLayout layoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
    }

    @NonNull
    public static AdapterEagleInfoDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The true flag and null receiver tell the patch side this is a static call; attachToRoot
        // rides along as a Byte.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5632, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailBusinessBinding.class);
        if (result.isSupported) return (AdapterEagleInfoDetailBusinessBinding) result.result;
        // Adds the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterEagleInfoDetailBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5633, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailBusinessBinding.class);
        if (result.isSupported) return (AdapterEagleInfoDetailBusinessBinding) result.result;
        // Ends in inflateInternal with a null root and attach false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view that was already inflated from layout fp; no new view is inflated.
     */
    public static AdapterEagleInfoDetailBusinessBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5634, new Class[]{View.class}, AdapterEagleInfoDetailBusinessBinding.class);
        if (result.isSupported) return (AdapterEagleInfoDetailBusinessBinding) result.result;
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object component) {
        // inflateInternal inflates fp and returns the binding DataBindingUtil associates with that
        // layout, cast to this type.
        return ViewDataBinding.<AdapterEagleInfoDetailBusinessBinding>inflateInternal(inflater, R.layout.fp, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailBusinessBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attach.
        return ViewDataBinding.<AdapterEagleInfoDetailBusinessBinding>inflateInternal(inflater, R.layout.fp, null, false, component);
    }

    @Deprecated
    public static AdapterEagleInfoDetailBusinessBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The inherited ViewDataBinding.bind takes the component first and returns the base type,
        // so the result is cast.
        return (AdapterEagleInfoDetailBusinessBinding) bind(component, view, R.layout.fp);
    }
}
