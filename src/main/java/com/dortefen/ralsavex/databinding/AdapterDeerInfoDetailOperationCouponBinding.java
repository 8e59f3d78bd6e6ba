/*
 * Wraps one layout whose root is a LinearLayout and binds no child views. The root is stored both
 * as the private rootView and as the public activityArea, so both fields refer to the same object.
 * inflate inflates the layout without attaching it, adds it to the parent only when asked, and
 * hands the view to bind. Each public method except getRootView first offers the call to
 * PatchProxy and returns the patched result when the proxy reports it as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class AdapterDeerInfoDetailOperationCouponBinding implements ViewBinding {
    /**
     * Shared static handle passed to every PatchProxy.proxy call in this class; nothing here
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout activityArea;

    @NonNull
    private final LinearLayout rootView;

    private AdapterDeerInfoDetailOperationCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityArea) {
        this.rootView = rootView;
        this.activityArea = activityArea;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5543, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationCouponBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5540, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailOperationCouponBinding.class);
        // Delegates with a null parent and false, so the returned root has no parent.
        return proxy.isSupported ? (AdapterDeerInfoDetailOperationCouponBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels to the proxy as a Byte of 1 or 0, because the argument array holds
        // only objects.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5541, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterDeerInfoDetailOperationCouponBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailOperationCouponBinding) proxy.result;
        }
        // Always inflated detached; a true attachToRoot with a null root fails at addView below.
        View view = inflater.inflate(R.layout.f3, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterDeerInfoDetailOperationCouponBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5542, new Class[]{View.class}, AdapterDeerInfoDetailOperationCouponBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailOperationCouponBinding) proxy.result;
        }
        // There is no child lookup, so this null check is the only validation; a view that is not
        // a LinearLayout then throws ClassCastException on the cast.
        Objects.requireNonNull(view, "rootView");
        LinearLayout linearLayout = (LinearLayout) view;
        // The same view fills both constructor parameters, so anything added to activityArea goes
        // straight into the root.
        return new AdapterDeerInfoDetailOperationCouponBinding(linearLayout, linearLayout);
    }
}
