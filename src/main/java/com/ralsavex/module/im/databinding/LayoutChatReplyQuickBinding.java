/*
 * Binds the quick-reply layout, whose root view is itself the RecyclerView. Because of that, bind
 * performs no id lookups and exposes the same view both as the root and as recyclerChatReply. Each
 * method first offers the call to the PatchProxy redirect and returns the redirect's result when
 * it is supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.activity.tracker.LayoutRes2;

import java.util.Objects;

/**
 * 快捷回复布局ViewBinding
 *
 */
public final class LayoutChatReplyQuickBinding implements ViewBinding {
    /**
     * Static redirect consulted at the start of every method here, before the method's own body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerChatReply;

    /**
     * When built by bind, both arguments are the same RecyclerView instance.
     */
    private LayoutChatReplyQuickBinding(@NonNull RecyclerView rootView,
        @NonNull RecyclerView recyclerChatReply) {
        this.rootView = rootView;
        this.recyclerChatReply = recyclerChatReply;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61657, new Class[0],
                View.class);
        if (result.isSupported) {
            return (RecyclerView) result.result;
        }
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static LayoutChatReplyQuickBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61654,
                new Class[]{LayoutInflater.class}, LayoutChatReplyQuickBinding.class);
        if (result.isSupported) {
            return (LayoutChatReplyQuickBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot false. When attachToParent is true, parent must be
     * non-null, because it is then used for addView.
     */
    @NonNull
    public static LayoutChatReplyQuickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 61655,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutChatReplyQuickBinding.class);
        if (result.isSupported) {
            return (LayoutChatReplyQuickBinding) result.result;
        }
        View root = inflater.inflate(LayoutRes2.layout_chat_reply_quick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatReplyQuickBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61656,
                new Class[]{View.class}, LayoutChatReplyQuickBinding.class);
        if (result.isSupported) {
            return (LayoutChatReplyQuickBinding) result.result;
        }
        // A null rootView throws NullPointerException with the message rootView, before the cast
        // is attempted.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a RecyclerView fails here with ClassCastException. Otherwise
        // recyclerChatReply and getRoot() return the same object.
        return new LayoutChatReplyQuickBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
