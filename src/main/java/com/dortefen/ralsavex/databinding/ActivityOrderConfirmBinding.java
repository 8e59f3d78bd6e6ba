/*
 * Wraps layout b9, whose root is itself a ZZFrameLayout with no children bound, so rootView and
 * root are the same object. Construction runs from inflate(inflater) to inflate(inflater, parent,
 * attachToParent) to bind(view). Each public method first offers its call to PatchProxy with
 * changeQuickRedirect and returns the proxied result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

import java.util.Objects;

public final class ActivityOrderConfirmBinding implements ViewBinding {


    /**
     * Static redirect consulted by every method below; when it supports a call, the result from
     * PatchProxy replaces that method's own result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * The same object as the private rootView, exposed as a public field, while getRootLayout
     * returns rootView.
     */
    @NonNull
    public final ZZFrameLayout root;

    private ActivityOrderConfirmBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZFrameLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                5233, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {

        // Static call with a null target; it delegates with no parent and attachToParent false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                5230, new Class[]{LayoutInflater.class}, ActivityOrderConfirmBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityOrderConfirmBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean travels boxed as a Byte of 1 or 0, with boolean.class recorded in the type
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                5231, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityOrderConfirmBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityOrderConfirmBinding) proxyResult.result;
        }
        // The view is inflated unattached and then added by hand, so the returned binding always
        // wraps the inflated view; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.b9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                5232, new Class[]{View.class}, ActivityOrderConfirmBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityOrderConfirmBinding) proxyResult.result;
        }
        // A null view fails here with the message "rootView" before the cast; a non-null view that
        // is not a ZZFrameLayout fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        ZZFrameLayout root = (ZZFrameLayout) rootView;

        // Both constructor arguments are the same view, since the layout binds no child views.
        return new ActivityOrderConfirmBinding((ZZFrameLayout) rootView, root);
    }
}
