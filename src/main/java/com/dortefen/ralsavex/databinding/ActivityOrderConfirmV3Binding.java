/*
 * Wraps layout b_, whose root is a RoundConstraintLayout and which binds no child views, so the
 * private rootView and the public root are one object. Creation goes from inflate(inflater) to
 * inflate(inflater, parent, attachToParent) to bind(view). Each public method first hands its call
 * to PatchProxy with changeQuickRedirect and returns that result when it is supported, skipping
 * the body below.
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
import com.ralsavex.uilib.view.RoundConstraintLayout;

import java.util.Objects;

public final class ActivityOrderConfirmV3Binding implements ViewBinding {


    /**
     * Static redirect shared by every method here and passed to PatchProxy.proxy with a distinct
     * integer per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Points to the same RoundConstraintLayout as rootView.
     */
    @NonNull
    public final RoundConstraintLayout root;

    private ActivityOrderConfirmV3Binding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundConstraintLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Instance call with no arguments; unless proxied, it returns the stored root through
        // getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                5237, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RoundConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderConfirmV3Binding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                5234, new Class[]{LayoutInflater.class}, ActivityOrderConfirmV3Binding.class);
        if (proxyResult.isSupported) {
            return (ActivityOrderConfirmV3Binding) proxyResult.result;
        }
        // Delegates with a null parent and no attachment, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderConfirmV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToParent is boxed as a Byte of 1 or 0 so it fits the Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                5235, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityOrderConfirmV3Binding.class);
        if (proxyResult.isSupported) {
            return (ActivityOrderConfirmV3Binding) proxyResult.result;
        }
        // The view is inflated without attaching, so the parent supplies only layout params;
        // addView follows only when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.b_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderConfirmV3Binding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                5236, new Class[]{View.class}, ActivityOrderConfirmV3Binding.class);
        if (proxyResult.isSupported) {
            return (ActivityOrderConfirmV3Binding) proxyResult.result;
        }
        // A null view is rejected here with the message "rootView"; the cast that follows throws
        // ClassCastException unless the view is a RoundConstraintLayout.
        Objects.requireNonNull(rootView, "rootView");
        RoundConstraintLayout root = (RoundConstraintLayout) rootView;

        // The same view fills both fields.
        return new ActivityOrderConfirmV3Binding((RoundConstraintLayout) rootView, root);
    }
}
