/*
 * Binds the zz_pull_to_refresh_chat_header layout, whose root is a ZZFrameLayout holding a
 * ZZProgressBar that is found by id. inflate(inflater) delegates to inflate(inflater, parent,
 * attach), which inflates the layout, adds it to parent if asked and calls bind. bind reuses the
 * root as flInner, looks up the progress bar and throws NullPointerException with its resource
 * name if it is absent. Each of the four methods first lets PatchProxy return a patch's result,
 * passing the shared static changeQuickRedirect.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZProgressBar;

import app.module.im.resources.R;

public final class ZzPullToRefreshChatHeaderBinding implements ViewBinding {
    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * bind fills this with the root view itself, so flInner and getRoot() always return the same
     * ZZFrameLayout.
     */
    @NonNull
    public final ZZFrameLayout flInner;

    @NonNull
    public final ZZProgressBar ptrLoadingLayout;

    private ZzPullToRefreshChatHeaderBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZFrameLayout flInner, @NonNull ZZProgressBar ptrLoadingLayout) {
        this.rootView = rootView;
        this.flInner = flInner;
        this.ptrLoadingLayout = ptrLoadingLayout;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // When a patch reports support for this call, its result is cast to ZZFrameLayout and
        // returned instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61765,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZFrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ZzPullToRefreshChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61762,
                new Class[]{LayoutInflater.class}, ZzPullToRefreshChatHeaderBinding.class);
        if (result.isSupported) {
            return (ZzPullToRefreshChatHeaderBinding) result.result;
        }
        // Equivalent to inflating with a null parent and no attaching, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZzPullToRefreshChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61763,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ZzPullToRefreshChatHeaderBinding.class);
        if (result.isSupported) {
            return (ZzPullToRefreshChatHeaderBinding) result.result;
        }
        // false keeps the inflater from attaching the root and uses parent only to build layout
        // params; the next step does any attaching.
        View root = inflater.inflate(R.layout.zz_pull_to_refresh_chat_header, parent, false);
        // Calling with attachToParent true and a null parent is not supported, because addView is
        // called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZzPullToRefreshChatHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61764,
                new Class[]{View.class}, ZzPullToRefreshChatHeaderBinding.class);
        if (result.isSupported) {
            return (ZzPullToRefreshChatHeaderBinding) result.result;
        }
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ZZFrameLayout throws
            // ClassCastException before the progress bar is searched for.
            ZZFrameLayout flInner = (ZZFrameLayout) rootView;

            id = R.id.ptr_loading_layout;
            ZZProgressBar ptrLoadingLayout = rootView.findViewById(id);
            // With ptr_loading_layout absent, id still holds R.id.ptr_loading_layout, and that
            // id's full resource name becomes the end of the exception message.
            if (ptrLoadingLayout == null) {
                break missingId;
            }

            return new ZzPullToRefreshChatHeaderBinding((ZZFrameLayout) rootView, flInner,
                    ptrLoadingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Public and static, with nothing assigned in this class; every PatchProxy.proxy call here
     * receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
