/*
 * Holds the subscription-param layout R.layout.aiy: a ZZLinearLayout root with brandLayout,
 * brandTv, layoutNeedfulParam and okBtn. inflate builds the views and passes the root to bind.
 * bind looks up each child by ID in a fixed order, throws on the first one absent, and only then
 * builds the holder. getRoot returns that root through getRootLayout. bind, getRoot and both
 * inflate overloads first offer the call to Robust's PatchProxy and return its result when it
 * reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutCustomSubscriptionParamBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Consulted by each PatchProxy call in this class; while no call reports isSupported, the
     * normal bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout brandLayout;

    @NonNull
    public final ZZTextView brandTv;

    @NonNull
    public final ZZLinearLayout layoutNeedfulParam;

    @NonNull
    public final ZZButton okBtn;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private LayoutCustomSubscriptionParamBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout brandLayout, @NonNull ZZTextView brandTv,
            @NonNull ZZLinearLayout layoutNeedfulParam, @NonNull ZZButton okBtn) {
        this.rootView = rootView;
        this.brandLayout = brandLayout;
        this.brandTv = brandTv;
        this.layoutNeedfulParam = layoutNeedfulParam;
        this.okBtn = okBtn;
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9811, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static LayoutCustomSubscriptionParamBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9810, new Class[]{View.class}, LayoutCustomSubscriptionParamBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCustomSubscriptionParamBinding) proxyResult.result;
        }

        // Checks run in field order, so if both R.id.oe and R.id.cpr are absent, the exception
        // names R.id.oe.
        ZZLinearLayout brandLayout = view.findViewById(R.id.oe);
        if (brandLayout == null) {
            String missingId = view.getResources().getResourceName(R.id.oe);
            // The message ends with the full resource name of the missing ID.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZTextView brandTv = view.findViewById(R.id.oj);
        if (brandTv == null) {
            String missingId = view.getResources().getResourceName(R.id.oj);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZLinearLayout layoutNeedfulParam = view.findViewById(R.id.byx);
        if (layoutNeedfulParam == null) {
            String missingId = view.getResources().getResourceName(R.id.byx);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZButton okBtn = view.findViewById(R.id.cpr);
        if (okBtn == null) {
            String missingId = view.getResources().getResourceName(R.id.cpr);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
            // The cast throws ClassCastException when view is not a ZZLinearLayout; it happens
            // only after all four lookups succeed.
            return new LayoutCustomSubscriptionParamBinding((ZZLinearLayout) view,
                brandLayout, brandTv, layoutNeedfulParam, okBtn);
    }

    @NonNull
    public static LayoutCustomSubscriptionParamBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9808, new Class[]{LayoutInflater.class}, LayoutCustomSubscriptionParamBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCustomSubscriptionParamBinding) proxyResult.result;
        }
            // Same as inflating with a null parent and attachToParent false, so the result is not
            // attached.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomSubscriptionParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9809, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCustomSubscriptionParamBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCustomSubscriptionParamBinding) proxyResult.result;
        }
            // Attach is false even when attaching, so inflate returns the new root, not parent,
            // and bind receives the layout's own root.
            View root = inflater.inflate(R.layout.aiy, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        // The same object getRoot returns, typed as ZZLinearLayout.
        return rootView;
    }
}
