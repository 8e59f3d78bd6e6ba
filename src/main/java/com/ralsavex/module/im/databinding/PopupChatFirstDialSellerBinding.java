/*
 * Wraps a popup layout that holds a single text view, so callers reach that view and the root
 * without looking them up again. The three-argument inflate loads the layout, attaches it to the
 * parent only when asked, and hands it to bind; the one-argument inflate forwards to it with no
 * parent. bind checks that the required view exists before building the object, so every instance
 * built through inflate or bind holds a non-null textView. Each public method except getRootView
 * first asks the Robust PatchProxy, via the shared static changeQuickRedirect, whether a patch
 * takes over the call.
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
import com.ralsavex.uilib.common.ZZTextView;

import app.im.resource.table.LayoutIds;
import app.activity.tracker.ViewIds;

/**
 *  com.ralsavex.module.im.databinding.PopupChatFirstDialSellerBinding
 */
public final class PopupChatFirstDialSellerBinding implements ViewBinding {

    /**
     * Read by every PatchProxy.proxy call in this class; when the proxy reports the call as
     * supported, the patch's result is returned and the body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZTextView textView;

    /**
     * Private, so instances come only from bind, after the text view lookup has succeeded.
     */
    private PopupChatFirstDialSellerBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static PopupChatFirstDialSellerBinding bind(@NonNull View rootView) {
        // A supported patch result short-circuits the whole lookup, including the missing-view
        // check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61736, new Class[]{View.class}, PopupChatFirstDialSellerBinding.class);
        if (proxyResult.isSupported) return (PopupChatFirstDialSellerBinding)proxyResult.result;
        int viewId;

        viewId = ViewIds.text_view;
        ZZTextView textView = rootView.findViewById(viewId);
        // Fails fast instead of storing null: the message is the fixed prefix followed by the full
        // resource name of ViewIds.text_view, as returned by getResourceName.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a ZZFrameLayout; any other root type throws
        // ClassCastException here.
        return new PopupChatFirstDialSellerBinding((ZZFrameLayout) rootView, textView);
    }

    @NonNull
    public static PopupChatFirstDialSellerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 61734, new Class[]{LayoutInflater.class}, PopupChatFirstDialSellerBinding.class);
        if (proxyResult.isSupported) return (PopupChatFirstDialSellerBinding)proxyResult.result;
        // With a null parent and attachToParent false, the view comes back detached and without
        // layout params taken from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61737, new Class[0], View.class);
    if (proxyResult.isSupported) return (View)proxyResult.result;
        // Returns the same object as getRootView, typed only as View to meet the ViewBinding
        // contract.
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PopupChatFirstDialSellerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61735, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, PopupChatFirstDialSellerBinding.class);
        if (proxyResult.isSupported) return (PopupChatFirstDialSellerBinding)proxyResult.result;

        // Inflating against the real parent with attachToRoot false lets the parent supply layout
        // params while the view stays detached. The explicit addView then attaches it only on
        // request, so parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        View root = layoutInflater.inflate(LayoutIds.popup_chat_first_dial_seller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
