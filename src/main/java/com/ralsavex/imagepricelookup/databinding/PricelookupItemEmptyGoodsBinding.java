/*
 * Binds the empty-goods row, whose whole layout is a single ZZPlaceholderLayout: inflate builds
 * LayoutIds.pricelookup_item_empty_goods and passes it to bind, which exposes the root as the only
 * view. Every method first asks PatchProxy.proxy with the shared changeQuickRedirect and returns
 * its result when that result is marked supported. bind does no child lookups, so it cannot fail
 * because an id is missing.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.resource.ids.LayoutIds;

public final class PricelookupItemEmptyGoodsBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZPlaceholderLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the one root view for both
     * constructor arguments.
     */
    @NonNull
    public final ZZPlaceholderLayout searchResultPlaceholder;

    private PricelookupItemEmptyGoodsBinding(@NonNull ZZPlaceholderLayout rootView,
                                             @NonNull ZZPlaceholderLayout searchResultPlaceholder) {
        this.rootView = rootView;
        this.searchResultPlaceholder = searchResultPlaceholder;
    }

    @Override
    @NonNull
    public ZZPlaceholderLayout getRoot() {
        // The proxy is asked for a View result, which is then cast to ZZPlaceholderLayout before
        // it is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49277, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZPlaceholderLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static PricelookupItemEmptyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49274, new Class[]{LayoutInflater.class}, PricelookupItemEmptyGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupItemEmptyGoodsBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PricelookupItemEmptyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent reaches the proxy boxed as a Byte of 1 or 0, while the parameter type
        // passed alongside it is Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 49275, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PricelookupItemEmptyGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupItemEmptyGoodsBinding) proxyResult.result;
        }
        // parent only supplies layout params here. With attachToParent true and a null parent, the
        // addView call below throws NullPointerException.
        View view = inflater.inflate(LayoutIds.pricelookup_item_empty_goods, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PricelookupItemEmptyGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49276, new Class[]{View.class}, PricelookupItemEmptyGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupItemEmptyGoodsBinding) proxyResult.result;
        }
        // A null root is rejected explicitly, with a NullPointerException whose message is just
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than looked up by id, so a root of any other type throws
        // ClassCastException here.
        ZZPlaceholderLayout searchResultPlaceholder = (ZZPlaceholderLayout) rootView;

        return new PricelookupItemEmptyGoodsBinding((ZZPlaceholderLayout) rootView,
                searchResultPlaceholder);
    }

}
