/*
 * Binds layout R.layout.ar, whose root is an ObserveScreenStateFrameLayout and which has no
 * required child views. inflate optionally attaches the new root and passes it to bind. bind
 * checks the view for null, casts it and stores that single object in both fields. Each public
 * method defers to PatchProxy.proxy first and uses the patch's result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout;

import java.util.Objects;

public final class ActivityLaunchBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Shared by every proxy call here; each method also passes its own constant to identify
     * itself.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout rootView;

    @NonNull
    public final com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout launchPageRootView;

    private ActivityLaunchBinding(
        @NonNull com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout rootView,
        @NonNull com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout launchPageRootView
    ) {
        this.rootView = rootView;
        this.launchPageRootView = launchPageRootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so it passes this and false. Without a patch, the root comes from
        // getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5173, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            return getRootLayout();
        }
    }

    @NonNull
    public com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5170, new Class[]{LayoutInflater.class}, ActivityLaunchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityLaunchBinding) proxyResult.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed into a Byte for the proxy's argument array, with Boolean.TYPE as
        // its declared type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5171, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLaunchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityLaunchBinding) proxyResult.result;
        } else {
            // false makes the call return the layout root, not parent, so bind gets the frame
            // layout itself.
            View root = inflater.inflate(R.layout.ar, parent, false);
            if (attachToParent) {
                // The only place the root is attached. A null parent with attachToParent true
                // throws NullPointerException here.
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5172, new Class[]{View.class}, ActivityLaunchBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityLaunchBinding) proxyResult.result;
        } else {
            // No child lookups are needed, so a null rootView would otherwise get no check.
            // requireNonNull makes it fail with a NullPointerException whose message is
            // "rootView".
            Objects.requireNonNull(rootView, "rootView");
            // The root itself serves as launchPageRootView. If the layout root is a different
            // class, this cast throws ClassCastException.
            ObserveScreenStateFrameLayout launchPageRootView = (ObserveScreenStateFrameLayout) rootView;
            return new ActivityLaunchBinding((ObserveScreenStateFrameLayout) rootView, launchPageRootView);
        }
    }
}
