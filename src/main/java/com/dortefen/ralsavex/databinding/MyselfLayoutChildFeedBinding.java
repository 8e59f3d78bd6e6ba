/*
 * Wraps a layout whose root view is itself the BaseRecyclerView, so bind does no child lookup: it
 * only rejects a null root and casts it, and getRoot and rvFeed return the same object. The
 * inflate overloads and bind each run their own body only when PatchProxy reports no supporting
 * redirect in changeQuickRedirect.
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
import com.ralsavex.uilib.common.BaseRecyclerView;

public final class MyselfLayoutChildFeedBinding implements ViewBinding {
    /**
     * Static redirect hook read by each PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final BaseRecyclerView rootView;

    /**
     * Holds the same reference as rootView; both come from one cast of the view passed to bind.
     */
    @NonNull
    public final BaseRecyclerView rvFeed;

    private MyselfLayoutChildFeedBinding(@NonNull BaseRecyclerView rootView, @NonNull BaseRecyclerView rvFeed) {
        this.rootView = rootView;
        this.rvFeed = rvFeed;
    }

    @Override
    @NonNull
    public BaseRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MyselfLayoutChildFeedBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10727, new Class[]{LayoutInflater.class}, MyselfLayoutChildFeedBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfLayoutChildFeedBinding) proxyResult.result;
        }
        // With no redirect, delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfLayoutChildFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10728, new Class[]{LayoutInflater.class,
                ViewGroup.class, boolean.class}, MyselfLayoutChildFeedBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfLayoutChildFeedBinding) proxyResult.result;
        }
        // attachToRoot false returns the inflated recycler view itself, which is what bind casts.
        View root = inflater.inflate(R.layout.awz, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfLayoutChildFeedBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10729, new Class[]{View.class}, MyselfLayoutChildFeedBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfLayoutChildFeedBinding) proxyResult.result;
        }
        // Explicit null check, since there is no findViewById call here to fail first; the message
        // is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than BaseRecyclerView throws ClassCastException here.
        BaseRecyclerView rvFeed = (BaseRecyclerView) rootView;

        return new MyselfLayoutChildFeedBinding((BaseRecyclerView) rootView, rvFeed);
    }
}
