/*
 * Binds a small layout whose LinearLayout root holds one required ZZSimpleDraweeView, sdClose.
 * Callers either use an inflate overload, which inflates the layout and passes its root to bind,
 * or call bind directly on an existing view. bind checks the one child and wraps both in a new
 * instance. Every public method first asks PatchProxy, via the static changeQuickRedirect, whether
 * it handles the call, and returns its result if so.
 */
package com.ralsavex.login.databinding;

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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.login.LayoutIds;
import app.login.ResourceIds;

/**
 * Only bind creates instances, through the private constructor.
 */
public final class LoginlibGetCaptureFailBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdClose;

    private LoginlibGetCaptureFailBinding(@NonNull LinearLayout rootView, @NonNull ZZSimpleDraweeView sdClose) {
        this.rootView = rootView;
        this.sdClose = sdClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same pattern as the static methods, but with this as the receiver and false as the
        // static flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50169, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LoginlibGetCaptureFailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50166, new Class[]{LayoutInflater.class}, LoginlibGetCaptureFailBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibGetCaptureFailBinding) proxyResult.result;
        }
        
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginlibGetCaptureFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50167, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoginlibGetCaptureFailBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibGetCaptureFailBinding) proxyResult.result;
        }
        
        // With attachToRoot false the inflater returns the layout root, which is what bind
        // expects.
        View root = inflater.inflate(LayoutIds.loginlib_get_capture_fail, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginlibGetCaptureFailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50168, new Class[]{View.class}, LoginlibGetCaptureFailBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibGetCaptureFailBinding) proxyResult.result;
        }
        
        // With only one required view there is no labeled block; the id is checked and reported
        // directly.
        int id = ResourceIds.sd_close;
        ZZSimpleDraweeView sdClose = rootView.findViewById(id);
        if (sdClose == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting the root to LinearLayout throws ClassCastException if the view passed to bind
        // has another type.
        return new LoginlibGetCaptureFailBinding((LinearLayout) rootView, sdClose);
    }
}
