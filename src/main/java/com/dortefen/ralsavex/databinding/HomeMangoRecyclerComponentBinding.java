/*
 * Abstract data-binding class for a layout holding a RecyclerView, a title TextView and an
 * AdapterViewFlipper. Its static bind and inflate methods first offer the call to PatchProxy and
 * otherwise forward to deprecated overloads with DataBindingUtil's default component. Those
 * overloads give R.layout.a_h to ViewDataBinding, which creates the concrete binding, and the
 * result is cast to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class HomeMangoRecyclerComponentBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AdapterViewFlipper viewFlipperSubTitle;

    /**
     * Subclasses supply the views already found in the inflated layout; obj, view and i go
     * unchanged to ViewDataBinding.
     */
    public HomeMangoRecyclerComponentBinding(Object obj, View view, int i, RecyclerView rvImage, TextView tvTitle, AdapterViewFlipper viewFlipperSubTitle) {
        super(obj, view, i);
        this.rvImage = rvImage;
        this.tvTitle = tvTitle;
        this.viewFlipperSubTitle = viewFlipperSubTitle;
    }

    /**
     * Forwards to the two-argument bind with the default component, which binds the view against
     * R.layout.a_h.
     */
    public static HomeMangoRecyclerComponentBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8816, new Class[]{View.class}, HomeMangoRecyclerComponentBinding.class);
        if (proxyResult.isSupported) {
            return (HomeMangoRecyclerComponentBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMangoRecyclerComponentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8815, new Class[]{LayoutInflater.class}, HomeMangoRecyclerComponentBinding.class);
        if (proxyResult.isSupported) {
            return (HomeMangoRecyclerComponentBinding) proxyResult.result;
        }
        // Takes the overload without a parent, so the result is inflated detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeMangoRecyclerComponentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8814, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeMangoRecyclerComponentBinding.class);
        if (proxyResult.isSupported) {
            return (HomeMangoRecyclerComponentBinding) proxyResult.result;
        }
        // z decides whether inflateInternal attaches the new root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads skip PatchProxy, so a patch can only intercept the three static
     * methods above.
     */
    @Deprecated
    public static HomeMangoRecyclerComponentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HomeMangoRecyclerComponentBinding) ViewDataBinding.bind(obj, view, R.layout.a_h);
    }

    @Deprecated
    @NonNull
    public static HomeMangoRecyclerComponentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HomeMangoRecyclerComponentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_h, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static HomeMangoRecyclerComponentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Equivalent to the four-argument form with a null parent and attach set to false.
        return (HomeMangoRecyclerComponentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_h, null, false, obj);
    }
}
