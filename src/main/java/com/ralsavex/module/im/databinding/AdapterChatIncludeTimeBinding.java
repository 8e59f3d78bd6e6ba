/*
 * Binds the adapter_chat_include_time layout, whose root ZZLinearLayout doubles as
 * layoutMessageTime and holds one required text view. inflate inflates without attaching, adds the
 * result to parent only on request, and then calls bind. bind fetches tv_message_time and either
 * builds the binding or throws naming the missing id. Each static method first lets PatchProxy
 * return a result instead.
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

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class AdapterChatIncludeTimeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutMessageTime;

    @NonNull
    public final ZZTextView tvMessageTime;

    private AdapterChatIncludeTimeBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZLinearLayout layoutMessageTime, @NonNull ZZTextView tvMessageTime) {
        this.rootView = rootView;
        this.layoutMessageTime = layoutMessageTime;
        this.tvMessageTime = tvMessageTime;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChatIncludeTimeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61248, new Class[]{LayoutInflater.class}, AdapterChatIncludeTimeBinding.class);
        if (result.isSupported) {
            return (AdapterChatIncludeTimeBinding) result.result;
        }
        // Single-argument form: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatIncludeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 61249, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatIncludeTimeBinding.class);
        if (result.isSupported) {
            return (AdapterChatIncludeTimeBinding) result.result;
        }
        // Attach is false so the inflated root itself reaches bind; with attachToParent true, a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(LayoutRes2.adapter_chat_include_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatIncludeTimeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61250, new Class[]{View.class}, AdapterChatIncludeTimeBinding.class);
        if (result.isSupported) {
            return (AdapterChatIncludeTimeBinding) result.result;
        }

        int id;
        // Same labeled-block shape as the larger bindings, even with one lookup: a failed lookup
        // breaks to the throw with id already set.
        missingId:
        {
            // The root is itself this layout, so there is no lookup; a root of another type throws
            // ClassCastException, and a null root passes the cast but fails with
            // NullPointerException at findViewById.
            ZZLinearLayout layoutMessageTime = (ZZLinearLayout) rootView;

            // id is set before the lookup so the error below names tv_message_time.
            id = ViewIds.tv_message_time;
            ZZTextView tvMessageTime = (ZZTextView) rootView.findViewById(id);
            if (tvMessageTime == null) {
                break missingId;
            }

            // The root is passed twice, once as the binding root and once as layoutMessageTime, so
            // both fields are the same view.
            return new AdapterChatIncludeTimeBinding((ZZLinearLayout) rootView, layoutMessageTime, tvMessageTime);
        }
        // Reached only when tv_message_time is absent; the full resource name of that id goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
