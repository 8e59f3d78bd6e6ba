/*
 * Holds the views of a small tip popup: a FrameLayout root and one required ZZTextView for the tip
 * content. Both inflate overloads end in bind, which finds the content view by id and throws if it
 * is absent. The finished binding therefore exposes a non-null tvTipContent and a root typed as
 * FrameLayout. Every public method except getRootView first consults the Robust PatchProxy through
 * the static changeQuickRedirect and returns a patched result when one is supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.im.resource.table.LayoutIds;
import app.activity.tracker.ViewIds;

/**
 *  com.ralsavex.module.im.databinding.PopupCopyForbidenTipBinding
 */
public final class PopupCopyForbidenTipBinding implements ViewBinding {

    /**
     * Shared by all proxy checks in this class; the proxy decides from it whether a patch handles
     * a call instead of the code that follows.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZTextView tvTipContent;

    /**
     * Only bind calls this constructor, and only after the lookup has found the tip content view.
     */
    private PopupCopyForbidenTipBinding(@NonNull FrameLayout rootView, @NonNull ZZTextView tvTipContent) {
        this.rootView = rootView;
        this.tvTipContent = tvTipContent;
    }

    @NonNull
    public static PopupCopyForbidenTipBinding bind(@NonNull View rootView) {
        // When a patch supports this method, the patched binding is returned and no view lookup
        // happens.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61740, new Class[]{View.class}, PopupCopyForbidenTipBinding.class);
        if (proxyResult.isSupported) return (PopupCopyForbidenTipBinding)proxyResult.result;
        int viewId;

        viewId = ViewIds.tv_tip_content;
        ZZTextView tvTipContent = rootView.findViewById(viewId);
        // A missing tip view raises a NullPointerException naming the resource of
        // ViewIds.tv_tip_content, so a layout that is out of step with this class fails at bind
        // time, not on first use of the field.
        if (tvTipContent == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout or a subclass of it; otherwise the cast throws
        // ClassCastException.
        return new PopupCopyForbidenTipBinding((FrameLayout) rootView, tvTipContent);
    }

    @NonNull
    public static PopupCopyForbidenTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 61738, new Class[]{LayoutInflater.class}, PopupCopyForbidenTipBinding.class);
        if (proxyResult.isSupported) return (PopupCopyForbidenTipBinding)proxyResult.result;
        // Forwards with no parent, so the result is never attached and carries no parent-derived
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61741, new Class[0], View.class);
    if (proxyResult.isSupported) return (View)proxyResult.result;
        // getRoot and getRootView return the same instance; this one is typed as View for the
        // ViewBinding interface.
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PopupCopyForbidenTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61739, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, PopupCopyForbidenTipBinding.class);
        if (proxyResult.isSupported) return (PopupCopyForbidenTipBinding)proxyResult.result;

        // attachToRoot is false here even when a parent is given, so the parent only supplies
        // layout params. Attaching is done by hand just below, which means a null parent with
        // attachToParent true fails inside addView.
        View root = layoutInflater.inflate(LayoutIds.popup_copy_forbiden_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
