/*
 * Binds the adapter_chat_system_plain_text layout, whose root is a ZZLinearLayout holding a top
 * divider view and a message text view. Either inflate method builds the tree and calls bind. bind
 * finds layout_top_divider and then tv_message_content, and throws on the first one that is
 * absent. The public entry points bind, inflate and getRoot each ask the Robust PatchProxy first
 * and use their own logic only when no patch handles the call.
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

import app.module.im.res.LayoutRes;
import app.activity.tracker.ViewIds;

public final class AdapterChatSystemPlainTextBinding implements ViewBinding {
    /**
     * This static hook is passed to each PatchProxy.proxy call below and decides whether a patch
     * replaces the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final View layoutTopDivider;

    @NonNull
    public final ZZTextView tvMessageContent;

    private AdapterChatSystemPlainTextBinding(
            @NonNull ZZLinearLayout rootView,
            @NonNull View layoutTopDivider,
            @NonNull ZZTextView tvMessageContent
    ) {
        this.rootView = rootView;
        this.layoutTopDivider = layoutTopDivider;
        this.tvMessageContent = tvMessageContent;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatSystemPlainTextBinding bind(@NonNull View view) {
        // The argument array, static flag, method number and class arrays let a patch recognise
        // this exact bind call and return its own binding.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 61434, new Class[]{View.class}, AdapterChatSystemPlainTextBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatSystemPlainTextBinding) proxyResult.result;
        }

        // id keeps the last looked-up id so the error names the missing view
        int id;
        // The divider is looked up first. If it is missing, tv_message_content is never searched
        // and the error names layout_top_divider.
        View layoutTopDivider = view.findViewById(id = ViewIds.layout_top_divider);
        if (layoutTopDivider != null) {
            ZZTextView tvMessageContent = view.findViewById(id = ViewIds.tv_message_content);
            if (tvMessageContent != null) {
                // This cast needs the layout root to be a ZZLinearLayout, and another root type
                // throws ClassCastException here.
                return new AdapterChatSystemPlainTextBinding((ZZLinearLayout) view
                        , layoutTopDivider
                        , tvMessageContent);
            }
        }
        // The resource name of the last id tried goes into the message. For example, a layout with
        // the divider but no text view yields the name for tv_message_content.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AdapterChatSystemPlainTextBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61432, new Class[]{LayoutInflater.class}, AdapterChatSystemPlainTextBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatSystemPlainTextBinding) proxyResult.result;
        }

        // This gives no parent and no attach, so the inflated root keeps default layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61435, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // This returns the same object as getRootView, widened to View for the ViewBinding
        // interface.
        return getRootView();
    }

    @NonNull
    public static AdapterChatSystemPlainTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed to the patch as a Byte holding 1 or 0, and boolean.class still
        // describes it in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ?(byte) 1 : (byte)0)}, null, changeQuickRedirect, true, 61433, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatSystemPlainTextBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatSystemPlainTextBinding) proxyResult.result;
        }

        // Passing false for attachToRoot keeps the return value as the inflated root, which is
        // what bind expects.
        final View plainText = inflater.inflate(LayoutRes.adapter_chat_system_plain_text, parent, false);
        if (attachToParent) {
            // Callers passing true must also pass a non-null parent, or this throws
            // NullPointerException.
            parent.addView(plainText);
        }
        return bind(plainText);
    }
}
