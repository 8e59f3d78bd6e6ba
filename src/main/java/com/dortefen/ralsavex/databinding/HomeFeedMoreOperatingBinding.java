/*
 * Binds layout a8q and exposes a RippleView and two text views as final fields; it declares no
 * bindable values. The static bind and inflate methods return the PatchProxy result when the proxy
 * reports support. Otherwise they go through DataBindingUtil's default component to
 * ViewDataBinding with layout a8q, and the concrete subclass does the view lookup.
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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.RippleView;

public abstract class HomeFeedMoreOperatingBinding extends ViewDataBinding {
    /**
     * Hook passed to each PatchProxy.proxy call in the static methods; a supported result is
     * returned instead of binding or inflating.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RippleView rippleView;
    @NonNull
    public final TextView tvDislike;
    @NonNull
    public final TextView tvFindSimilar;

    /**
     * Stores the views that the subclass found, in ripple, dislike, find-similar order; the int
     * goes straight to ViewDataBinding.
     */
    public HomeFeedMoreOperatingBinding(Object obj, View view, int i, RippleView rippleView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rippleView = rippleView2;
        this.tvDislike = textView;
        this.tvFindSimilar = textView2;
    }

    /**
     * Falls back to the two-argument bind with the default component when the proxy gives no
     * supported result.
     */
    public static HomeFeedMoreOperatingBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8547, new Class[]{View.class}, HomeFeedMoreOperatingBinding.class);
        return proxy.isSupported ? (HomeFeedMoreOperatingBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFeedMoreOperatingBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an existing hierarchy that was inflated from layout a8q, with obj as the binding
        // component.
        return (HomeFeedMoreOperatingBinding) bind(obj, view, R.layout.a8q);
    }

    @NonNull
    public static HomeFeedMoreOperatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8545, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeFeedMoreOperatingBinding.class);
        return proxy.isSupported ? (HomeFeedMoreOperatingBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFeedMoreOperatingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no supported proxy result, this inflates with no parent and no attaching through
        // the two-argument overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8546, new Class[]{LayoutInflater.class}, HomeFeedMoreOperatingBinding.class);
        return proxy.isSupported ? (HomeFeedMoreOperatingBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFeedMoreOperatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Shared end of the parent-aware path: inflateInternal builds layout a8q and returns its
        // binding, cast to this type.
        return (HomeFeedMoreOperatingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a8q, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static HomeFeedMoreOperatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with false means the caller must add the returned root to a container
        // itself.
        return (HomeFeedMoreOperatingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a8q, null, false, obj);
    }
}
