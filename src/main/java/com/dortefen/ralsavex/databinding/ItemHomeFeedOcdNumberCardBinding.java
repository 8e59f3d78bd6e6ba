/*
 * Declares the binding for layout adj, whose only exposed view is the TextView held in button,
 * together with the static entry points that produce it. The short bind and inflate overloads
 * first offer the call to PatchProxy.proxy and return its result when that result is marked
 * supported. Otherwise they add DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding.bind or inflateInternal with layout adj and cast
 * the result to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class ItemHomeFeedOcdNumberCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView button;

    /**
     * Passes the component, the root view and the int to ViewDataBinding exactly as received, then
     * keeps the TextView for callers.
     */
    public ItemHomeFeedOcdNumberCardBinding(Object object, View view, int rootView, TextView imageView) {
        super(object, view, rootView);
        this.button = imageView;
    }
    public static ItemHomeFeedOcdNumberCardBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9211, new Class[]{View.class}, ItemHomeFeedOcdNumberCardBinding.class);
        if (result.isSupported) {
            return (ItemHomeFeedOcdNumberCardBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeFeedOcdNumberCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is packed as a Byte, 1 for true and 0 for false, because the redirect
        // receives its arguments in an Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9209, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeFeedOcdNumberCardBinding.class);
        if (result.isSupported) {
            return (ItemHomeFeedOcdNumberCardBinding) result.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeFeedOcdNumberCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 9210, new Class[]{LayoutInflater.class}, ItemHomeFeedOcdNumberCardBinding.class);
        if (result.isSupported) {
            return (ItemHomeFeedOcdNumberCardBinding) result.result;
        }
        // Same as inflating with no parent and no attach, through the deprecated overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeFeedOcdNumberCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout adj, since ViewDataBinding.bind is
        // given that layout to build the binding.
        return (ItemHomeFeedOcdNumberCardBinding) ViewDataBinding.bind(bindingComponent, view, com.dortefen.ralsavex.R.layout.adj);
    }
    @Deprecated
    @NonNull
    public static ItemHomeFeedOcdNumberCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        return (ItemHomeFeedOcdNumberCardBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dortefen.ralsavex.R.layout.adj, viewGroup, z, object);
    }
    @Deprecated
    @NonNull
    public static ItemHomeFeedOcdNumberCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object attachedRoot) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a parent itself.
        return (ItemHomeFeedOcdNumberCardBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dortefen.ralsavex.R.layout.adj, null, false, attachedRoot);
    }
}
