/*
 * Binds the loading layout, a LinearLayout root holding one Lottie animation view, so callers
 * reach the animation through loadingImageView. inflate parses the layout, adds it to a parent
 * only when asked, and passes the root to bind, which is the only path to an instance. Each public
 * method except getRootLayout lets PatchProxy take the call first and returns its result when it
 * is supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LoadingLayoutLoadingBinding implements ViewBinding {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView loadingImageView;

    private LoadingLayoutLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView loadingImageView) {
        this.rootView = rootView;
        this.loadingImageView = loadingImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result replaces the root returned below.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68604,
                new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutLoadingBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                68603, new Class[]{View.class}, LoadingLayoutLoadingBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoadingLayoutLoadingBinding) patchProxyResult.result;
        }
        // With a single required child, a plain null check replaces the labeled block that the
        // other bindings in this package use.
        int id = ViewIds.loading_image_view;
        LottieAnimationView loadingImageView = (LottieAnimationView)rootView.findViewById(id);
        if (loadingImageView == null) {
            // Converts the id to its resource name so the message says which view the layout
            // lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the view passed in is not a LinearLayout.
        return new LoadingLayoutLoadingBinding((LinearLayout) rootView, loadingImageView);
    }

    @NonNull
    public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                68601, new Class[]{LayoutInflater.class}, LoadingLayoutLoadingBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoadingLayoutLoadingBinding) patchProxyResult.result;
        }
        // No parent, so the inflated root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 68602,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoadingLayoutLoadingBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoadingLayoutLoadingBinding) patchProxyResult.result;
        }
        // The parent is used only to build layout params; it is not attached at this step.
        View root = inflater.inflate(LayoutRes2.loading_layout_loading, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
