/*
 * Wraps a layout that is a lone ZZFrameLayout with no child views exposed, so the holder carries
 * only its root. The inflate overloads inflate that layout and pass the root to bind, which
 * rejects null and then casts. In each method, PatchProxy is consulted first through the static
 * changeQuickRedirect, and a supported result is returned in place of the method body.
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

public final class IncludeInfoDetailServiceBannerBinding implements ViewBinding {

    /**
     * Static redirect handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * Private, so instances come only from bind.
     */
    private IncludeInfoDetailServiceBannerBinding(@NonNull ZZFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // A patch result, when supported, is cast to ZZFrameLayout and returned instead of
        // rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8916, new Class[0], View.class);
        if (proxyResult.isSupported) return (ZZFrameLayout) proxyResult.result;
        return rootView;
    }

    @NonNull
    public static IncludeInfoDetailServiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8913, new Class[]{LayoutInflater.class}, IncludeInfoDetailServiceBannerBinding.class);
        if (proxyResult.isSupported) return (IncludeInfoDetailServiceBannerBinding) proxyResult.result;
        // With a null parent, the root gets no LayoutParams from a parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeInfoDetailServiceBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8914, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeInfoDetailServiceBannerBinding.class);
        if (proxyResult.isSupported) return (IncludeInfoDetailServiceBannerBinding) proxyResult.result;
        // attachToRoot false keeps the returned view the layout root, which bind casts.
        View root = inflater.inflate(R.layout.aar, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeInfoDetailServiceBannerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8915, new Class[]{View.class}, IncludeInfoDetailServiceBannerBinding.class);
        if (proxyResult.isSupported) return (IncludeInfoDetailServiceBannerBinding) proxyResult.result;
        // With no children to look up, this explicit check is the only guard: a null root throws a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a ZZFrameLayout throws ClassCastException here.
        return new IncludeInfoDetailServiceBannerBinding((ZZFrameLayout) rootView);
    }
}
