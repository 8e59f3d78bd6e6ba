/*
 * Abstract data-binding class for the feed container layout R.layout.akr, which exposes no child
 * views, only the root held by ViewDataBinding. The static inflate and bind factories are its
 * whole surface. The non-deprecated ones consult PatchProxy.proxy, then fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take the
 * component explicitly. ViewDataBinding creates the concrete instance from the layout id.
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

public abstract class LayoutMangoFeedContainerBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes only the component, root and local field count, since the class holds no view fields
     * of its own.
     */
    public LayoutMangoFeedContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMangoFeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10020, new Class[]{LayoutInflater.class}, LayoutMangoFeedContainerBinding.class);
        if (proxy.isSupported) {
            return (LayoutMangoFeedContainerBinding) proxy.result;
        }
        // Ends in inflateInternal with a null parent and attachToRoot false, so no parent supplies
        // layout params to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMangoFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10019, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMangoFeedContainerBinding.class);
        if (proxy.isSupported) {
            return (LayoutMangoFeedContainerBinding) proxy.result;
        }
        // root and attachToRoot pass through unchanged; only the default component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMangoFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root, when
        // non-null, only supplies layout params.
        return ViewDataBinding.<LayoutMangoFeedContainerBinding>inflateInternal(inflater, R.layout.akr, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMangoFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<LayoutMangoFeedContainerBinding>inflateInternal(inflater, R.layout.akr, null, false, component);
    }

    public static LayoutMangoFeedContainerBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10021, new Class[]{View.class}, LayoutMangoFeedContainerBinding.class);
        if (proxy.isSupported) {
            return (LayoutMangoFeedContainerBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMangoFeedContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an existing view inflated from R.layout.akr; the cast relies on
        // the library returning a binding of this type for that layout id.
        return (LayoutMangoFeedContainerBinding)bind(component, view, R.layout.akr);
    }

}
