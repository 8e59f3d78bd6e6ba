/*
 * Binds the guide layout, whose root ZZLinearLayout must contain one required title text view. The
 * one-argument inflate calls the three-argument form, which inflates the layout and passes the
 * root to bind. bind finds the title by ID, or throws naming that ID if it is absent. Each method
 * first asks PatchProxy.proxy and returns that result instead when it is supported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 消息流操作指引控件
 */
public final class AdapterChatMiddleGuideBinding implements ViewBinding {
    /**
     * Static and non-final, so one value serves every call; each method passes it to
     * PatchProxy.proxy first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Only bind calls this, and only after the title lookup has succeeded.
     */
    private AdapterChatMiddleGuideBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result replaces the body; otherwise the typed root is returned as a
        // View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61319, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterChatMiddleGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61316, new Class[]{LayoutInflater.class}, AdapterChatMiddleGuideBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleGuideBinding) proxyResult.result;
        }
        // Passes a null parent and false, so the root is neither attached nor given LayoutParams
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatMiddleGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61317, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleGuideBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleGuideBinding) proxyResult.result;
        }
        // The inflater does not attach the root; attaching happens below, while parent still
        // supplies LayoutParams for the root.
        final View root = inflater.inflate(LayoutRes2.adapter_chat_middle_guide, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatMiddleGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61318, new Class[]{View.class}, AdapterChatMiddleGuideBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleGuideBinding) proxyResult.result;
        }
        int id = ViewIds.tv_title;
        ZZTextView tvTitle = rootView.findViewById(id);
        // With only one required child there is no labelled block, so a null result throws at once
        // with the ID's resource name.
        if (tvTitle == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the given root is not a ZZLinearLayout, even when the title
        // was found.
        return new AdapterChatMiddleGuideBinding((ZZLinearLayout) rootView, tvTitle);
    }
}
