/*
 * Wraps a layout whose root is itself the only bound view, a ZZSimpleDraweeView, so the binding
 * holds no child references. The inflate overloads inflate the layout and pass its root to bind,
 * which checks for null and casts. Each public method first offers the call to PatchProxy with the
 * static changeQuickRedirect and returns the proxy's result when it is marked supported.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.login.LayoutIds;

public final class LoginlibViewRedPackageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is both the root and the only view; getRoot returns it typed as ZZSimpleDraweeView
     * rather than plain View.
     */
    @NonNull
    private final ZZSimpleDraweeView rootView;

    private LoginlibViewRedPackageBinding(@NonNull ZZSimpleDraweeView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ZZSimpleDraweeView getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50173, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZSimpleDraweeView) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LoginlibViewRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50170, new Class[]{LayoutInflater.class}, LoginlibViewRedPackageBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibViewRedPackageBinding) proxyResult.result;
        }
        
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginlibViewRedPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50171, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoginlibViewRedPackageBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibViewRedPackageBinding) proxyResult.result;
        }
        
        // The layout is inflated detached and attached next if requested, so bind always sees the
        // layout root.
        View root = inflater.inflate(LayoutIds.loginlib_view_red_package, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginlibViewRedPackageBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50172, new Class[]{View.class}, LoginlibViewRedPackageBinding.class);
        if (proxyResult.isSupported) {
            return (LoginlibViewRedPackageBinding) proxyResult.result;
        }
        
        // With no child ids to look up, the only check is on the root itself, and the exception
        // message is the literal parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a ZZSimpleDraweeView.
        return new LoginlibViewRedPackageBinding((ZZSimpleDraweeView) rootView);
    }
}
