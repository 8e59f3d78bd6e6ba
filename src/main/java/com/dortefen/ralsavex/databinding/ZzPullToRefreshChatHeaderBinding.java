/*
 * Binds the chat page's pull-to-refresh header layout: the inflate methods inflate the layout and
 * hand the root to bind, which finds the ZZProgressBar child and wraps both in one holder with
 * final fields. The root view is itself the inner frame, so rootView and flInner are the same
 * object. Every public method except getRootView first offers its call to PatchProxy, and when a
 * patch reports isSupported its result is returned and the normal body is skipped.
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
import com.ralsavex.uilib.common.ZZProgressBar;

/**
 * 聊天页刷新控件ViewBinding类
 */
public final class ZzPullToRefreshChatHeaderBinding implements ViewBinding {
    /**
     * Passed into each PatchProxy.proxy call in this class so that a loaded patch can intercept
     * these methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZFrameLayout flInner;

    @NonNull
    public final ZZProgressBar ptrLoadingLayout;

    private ZzPullToRefreshChatHeaderBinding(@NonNull ZZFrameLayout rootView,
                                             @NonNull ZZFrameLayout flInner,
                                             @NonNull ZZProgressBar ptrLoadingLayout) {
        this.rootView = rootView;
        this.flInner = flInner;
        this.ptrLoadingLayout = ptrLoadingLayout;
    }



    @NonNull
    public static ZzPullToRefreshChatHeaderBinding bind(@NonNull View rootView) {
        // Static methods pass null for the instance and true for the static flag, unlike getRoot,
        // which passes this and false.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11673, new Class[]{View.class}, ZzPullToRefreshChatHeaderBinding.class);
        if (patchProxyResult.isSupported) {
            return (ZzPullToRefreshChatHeaderBinding) patchProxyResult.result;
        }
        final ZZFrameLayout flInner;
        // The root is used as the inner frame, so flInner and rootView hold the same object, and a
        // root of any other type fails here with ClassCastException.
        flInner = (ZZFrameLayout) rootView;

        int id;
        // id holds the id being looked up, so breaking out of this labeled block lets the code
        // after it name the missing view in the exception.
        missingId: {
            id = R.id.d2a;
            ZZProgressBar ptrLoadingLayout = rootView.findViewById(R.id.d2a);
            // A missing progress bar leaves the block instead of producing a binding with a null
            // field.
            if (ptrLoadingLayout == null) {
                break missingId;
            }

            return new ZzPullToRefreshChatHeaderBinding((ZZFrameLayout) rootView, flInner,
                    ptrLoadingLayout);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZzPullToRefreshChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11671, new Class[]{LayoutInflater.class}, ZzPullToRefreshChatHeaderBinding.class);
        if (patchProxyResult.isSupported) {
            return (ZzPullToRefreshChatHeaderBinding) patchProxyResult.result;
        }
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11674, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static ZzPullToRefreshChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11672, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ZzPullToRefreshChatHeaderBinding.class);
        if (patchProxyResult.isSupported) {
            return (ZzPullToRefreshChatHeaderBinding) patchProxyResult.result;
        }
        // Inflation never attaches, and attaching is done by hand below, so parent must be
        // non-null whenever attachToParent is true or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.bc4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        // Returns the root typed as ZZFrameLayout and, unlike getRoot, has no patch hook.
        return rootView;
    }
}
