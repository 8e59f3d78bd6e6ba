/*
 * Binds the serve layout, whose ZZLinearLayout root is the only view it holds, so no child ids are
 * resolved. The inflate overloads feed bind, and bind feeds the private constructor. Each public
 * method first routes through Robust's PatchProxy.proxy and runs its own body only when no patch
 * reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.res5.LayoutRes2;

public final class LayoutPublishServeBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The only state this binding has. Callers reach it through getRoot.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    private LayoutPublishServeBinding(@NonNull ZZLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68494,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutPublishServeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68491,
                new Class[]{LayoutInflater.class}, LayoutPublishServeBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServeBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishServeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 68492,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishServeBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServeBinding) result.result;
        }
        // The inflater receives parent only to derive layout params. Attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes2.layout_publish_serve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishServeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68493,
                new Class[]{View.class}, LayoutPublishServeBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServeBinding) result.result;
        }
        // Unlike bindings with children, no findViewById runs here, so this explicit check is the
        // only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when rootView is not a ZZLinearLayout. No child
        // validation is needed, because the binding exposes no child fields.
        return new LayoutPublishServeBinding((ZZLinearLayout) rootView);
    }
}
