/*
 * Holds the views of layout R.layout.a8x, whose root is itself the PullToRefreshHomeRecyclerView,
 * so no child views are bound. The inflate overloads inflate that layout and pass its root to
 * bind, which only wraps it. Each static entry point and getRoot first lets PatchProxy with
 * changeQuickRedirect supply the result, and runs its own body only when that result is not
 * isSupported.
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
import com.ralsavex.uilib.homescroll.PullToRefreshHomeRecyclerView;

public final class HomeGoatGoodsVideoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final PullToRefreshHomeRecyclerView rootView;

    /**
     * Private, so instances come only through bind, which has already checked and cast the root.
     */
    private HomeGoatGoodsVideoBinding(@NonNull PullToRefreshHomeRecyclerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static HomeGoatGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8574, new Class[]{LayoutInflater.class}, HomeGoatGoodsVideoBinding.class);
        // Uses no parent and no attachment, so the caller places the returned root.
        return proxy.isSupported ? (HomeGoatGoodsVideoBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGoatGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8575, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeGoatGoodsVideoBinding.class);
        if (proxy.isSupported) {
            return (HomeGoatGoodsVideoBinding) proxy.result;
        }
        // attachToRoot is false here, so parent only supplies layout params; with attachToParent
        // true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.a8x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGoatGoodsVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8576, new Class[]{View.class}, HomeGoatGoodsVideoBinding.class);
        if (proxy.isSupported) {
            return (HomeGoatGoodsVideoBinding) proxy.result;
        }
        // The root is the only view this binding holds. A null root is rejected with a
        // NullPointerException carrying the parameter name, and a root of any other type fails the
        // cast with ClassCastException.
        if (rootView != null) {
            return new HomeGoatGoodsVideoBinding((PullToRefreshHomeRecyclerView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8577, new Class[0], View.class);
        // Returns the same object as getRootView, typed as View.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public PullToRefreshHomeRecyclerView getRootView() {
        return this.rootView;
    }
}
