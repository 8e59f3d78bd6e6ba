/*
 * Binds a layout whose entire content is one ZZTextView that serves as the root. There are no
 * children to look up, so bind only checks for null and casts. inflate detaches and then
 * optionally attaches, as in the other bindings, before delegating to bind. Every public method
 * first consults PatchProxy.proxy and returns its result when that result is supported.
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
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class LayoutMySubscriptionNoMoreDataTipBinding implements ViewBinding {
    /**
     * Hook for PatchProxy.proxy. A supported result from the proxy short-circuits the method it
     * guards.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZTextView rootView;

    private LayoutMySubscriptionNoMoreDataTipBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10066,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The stored root is already a View, so getRoot returns it unchanged through the typed
        // accessor.
        return getRootTextView();
    }

    @NonNull
    public ZZTextView getRootTextView() {
        return rootView;
    }

    @NonNull
    public static LayoutMySubscriptionNoMoreDataTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 10063,
                new Class[]{LayoutInflater.class},
                LayoutMySubscriptionNoMoreDataTipBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMySubscriptionNoMoreDataTipBinding) proxyResult.result;
        }
        // Inflates detached, with no parent, so the caller decides where the text view goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMySubscriptionNoMoreDataTipBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 10064,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutMySubscriptionNoMoreDataTipBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMySubscriptionNoMoreDataTipBinding) proxyResult.result;
        }
        // Inflating with attach false returns the text view itself rather than the parent. Adding
        // it by hand afterwards keeps the parent's layout params, but parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ala, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMySubscriptionNoMoreDataTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10065, new Class[]{View.class},
                LayoutMySubscriptionNoMoreDataTipBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMySubscriptionNoMoreDataTipBinding) proxyResult.result;
        }
        // Rejects a null root with the message "rootView" before the cast.
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException if the view passed in is not a ZZTextView.
        return new LayoutMySubscriptionNoMoreDataTipBinding((ZZTextView) rootView);
    }
}
