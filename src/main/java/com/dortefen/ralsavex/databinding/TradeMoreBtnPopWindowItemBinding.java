/*
 * Binds the layout for one item whose root is itself a ZZRelativeLayout, plus one title text view.
 * The root is exposed twice: privately through getRoot and publicly as rlMessage. inflate builds
 * the view tree from the layout resource and may add it to a parent, and bind wraps an existing
 * tree. Only bind performs a child lookup. Each method first hands its call to the Robust patch
 * hook via changeQuickRedirect and uses the patch's result when it reports support.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class TradeMoreBtnPopWindowItemBinding implements ViewBinding {
    /**
     * Shared by all four methods as the redirect argument to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZRelativeLayout rlMessage;
    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private, so the fields are only set from bind, after tvTitle has been checked for null.
     */
    private TradeMoreBtnPopWindowItemBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull ZZRelativeLayout rlMessage, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.rlMessage = rlMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ZZRelativeLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11338, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ZZRelativeLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static TradeMoreBtnPopWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11335, new Class[]{LayoutInflater.class}, TradeMoreBtnPopWindowItemBinding.class);
        // Same as calling inflate(inflater, null, false): the view is created with no parent and
        // left unattached.
        return proxy.isSupported ? (TradeMoreBtnPopWindowItemBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static TradeMoreBtnPopWindowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11336, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, TradeMoreBtnPopWindowItemBinding.class);
        if (proxy.isSupported) {
            return (TradeMoreBtnPopWindowItemBinding) proxy.result;
        }
        // Inflating with attach false and then adding explicitly keeps the returned root the
        // inflated view rather than the parent. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.b7x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeMoreBtnPopWindowItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11337, new Class[]{View.class}, TradeMoreBtnPopWindowItemBinding.class);
        if (proxy.isSupported) {
            return (TradeMoreBtnPopWindowItemBinding) proxy.result;
        }
        // rlMessage is the root view itself, not a looked-up child, so it can never be missing.
        // Passing a root of another type throws ClassCastException here, before any lookup.
        ZZRelativeLayout rlMessage = (ZZRelativeLayout) rootView;
        int id = R.id.fjz;
        ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
        // Only the title is searched for, so this is the single failure path. Its message names
        // the ID through getResourceName.
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView is cast a second time, so the root field and rlMessage refer to the same
        // object.
        return new TradeMoreBtnPopWindowItemBinding((ZZRelativeLayout) rootView, rlMessage, tvTitle);
    }
}
