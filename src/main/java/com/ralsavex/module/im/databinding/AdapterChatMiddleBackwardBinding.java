/*
 * Binds a small chat-row layout whose root is a ZZLinearLayout holding one required ZZTextView.
 * Both inflate overloads end in bind, which finds that text view by ID, throws if it is absent,
 * and otherwise wraps the root and the text view in a new instance. Every method first hands its
 * call to the Robust PatchProxy through the static changeQuickRedirect field and returns the
 * proxy's result when it reports the call as supported.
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

public final class AdapterChatMiddleBackwardBinding implements ViewBinding {
    /**
     * Shared by all four methods; while the proxy does not report a call as supported, each method
     * falls through to its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvMessageContent;

    /**
     * Private, so the only way to get an instance is bind, which checks tvMessageContent for null
     * first.
     */
    private AdapterChatMiddleBackwardBinding(@NonNull ZZLinearLayout rootView,
                                             @NonNull ZZTextView tvMessageContent) {
        this.rootView = rootView;
        this.tvMessageContent = tvMessageContent;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Instance call, so this is the receiver and the static flag is false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61303, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (ZZLinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChatMiddleBackwardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61300, new Class[]{LayoutInflater.class}, AdapterChatMiddleBackwardBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatMiddleBackwardBinding) proxy.result;
        }
        // A null parent with attachToParent false gives a detached root with no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatMiddleBackwardBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61301, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleBackwardBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatMiddleBackwardBinding) proxy.result;
        }
        // parent is used only for building layout params here; the root is added to it below, and
        // only when attachToParent is true.
        View root = inflater.inflate(LayoutRes2.adapter_chat_middle_backward, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatMiddleBackwardBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61302, new Class[]{View.class}, AdapterChatMiddleBackwardBinding.class);
        if (proxy.isSupported) {
            return (AdapterChatMiddleBackwardBinding) proxy.result;
        }
        // With only one required child, the check is a single lookup instead of a nested chain; a
        // missing view makes getResourceName turn id into its full resource name for the message.
        int id = ViewIds.tv_message_content;
        ZZTextView tvMessageContent = (ZZTextView) rootView.findViewById(id);
        if (tvMessageContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the passed view to be a ZZLinearLayout and throws ClassCastException
        // for any other root type.
        return new AdapterChatMiddleBackwardBinding((ZZLinearLayout) rootView, tvMessageContent);
    }
}
