/*
 * Binds layout R.layout.aeg, whose root is itself a single ZZTextView, so rootView and labelText
 * refer to the same view object. The parentless inflate defers to the parent-aware version, which
 * inflates detached, attaches on request and passes the result to bind. bind does no child lookups
 * and only null-checks and casts the root. PatchProxy is consulted first on every static factory
 * and on getRoot.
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

public final class ItemLayoutGoodsQualityDetailParamChildBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZTextView rootView;

    /**
     * The same object as rootView, so changing text through either field changes the one view.
     */
    @NonNull
    public final ZZTextView labelText;

    private ItemLayoutGoodsQualityDetailParamChildBinding(@NonNull ZZTextView rootView,
                                                          @NonNull ZZTextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    /**
     * Keeps the ZZTextView type, while getRoot returns the same view as a plain View for the
     * ViewBinding interface.
     */
    @NonNull
    public ZZTextView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutGoodsQualityDetailParamChildBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater}, null, changeQuickRedirect, true,
                9293, new Class[]{LayoutInflater.class},
                ItemLayoutGoodsQualityDetailParamChildBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLayoutGoodsQualityDetailParamChildBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{}, this, changeQuickRedirect, false,
                9296, new Class[]{}, View.class
        );
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static ItemLayoutGoodsQualityDetailParamChildBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true,
                9294,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                ItemLayoutGoodsQualityDetailParamChildBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLayoutGoodsQualityDetailParamChildBinding) proxyResult.result;
        }
        // Inflates detached so that bind receives the layout root, not the parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.aeg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutGoodsQualityDetailParamChildBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView}, null, changeQuickRedirect, true,
                9295, new Class[]{View.class},
                ItemLayoutGoodsQualityDetailParamChildBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemLayoutGoodsQualityDetailParamChildBinding) proxyResult.result;
        }
        // This explicit check makes a null root fail with the message rootView before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException. The same reference fills both
        // fields.
        return new ItemLayoutGoodsQualityDetailParamChildBinding((ZZTextView) rootView,
                (ZZTextView) rootView);
    }
}
