/*
 * Binds one quick-reply list item: a FrameLayout root holding a single TextView that is found by
 * id. inflate creates the item view and passes it to bind. bind throws a NullPointerException
 * naming the id if the text view is absent. Every method first lets the static PatchProxy redirect
 * handle the call and returns its result when the call is supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 快捷回复条目ViewBinding
 *
 */
public final class LayoutChatReplyQuickItemBinding implements ViewBinding {
    /**
     * Shared by every method in this class. A supported proxy result bypasses the method body
     * entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;
    /**
     * The item's title text view. It is non-null in any binding returned from an unpatched bind.
     */
    @NonNull
    public final TextView tvItemTitle;

    private LayoutChatReplyQuickItemBinding(@NonNull FrameLayout rootView,
        @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61661, new Class[0],
                View.class);
        if (result.isSupported) {
            return (FrameLayout) result.result;
        }
        return rootView;
    }

    /**
     * Inflates detached from any parent, so the item view carries no parent layout params until it
     * is added somewhere.
     */
    @NonNull
    public static LayoutChatReplyQuickItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61658,
                new Class[]{LayoutInflater.class}, LayoutChatReplyQuickItemBinding.class);
        if (result.isSupported) {
            return (LayoutChatReplyQuickItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false, so the parent's layout params are applied without adding the
     * view. The explicit addView attaches it when asked. parent must be non-null if attachToParent
     * is true.
     */
    @NonNull
    public static LayoutChatReplyQuickItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a boxed Byte, 1 or 0, while the declared parameter type stays
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 61659,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutChatReplyQuickItemBinding.class);
        if (result.isSupported) {
            return (LayoutChatReplyQuickItemBinding) result.result;
        }
        View root = inflater.inflate(LayoutRes2.layout_chat_reply_quick_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatReplyQuickItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61660,
                new Class[]{View.class}, LayoutChatReplyQuickItemBinding.class);
        if (result.isSupported) {
            return (LayoutChatReplyQuickItemBinding) result.result;
        }
        int id;
        // A missing tv_item_title breaks out of this block to the throw, with id still holding
        // that id.
        missingId: {
            id = ViewIds.tv_item_title;
            TextView tvItemTitle = (TextView) rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root is cast only after the lookup, so a root without the title fails with the
            // missing-view error before any ClassCastException can occur.
            return new LayoutChatReplyQuickItemBinding((FrameLayout) rootView, tvItemTitle);
        }
        // Builds the error message from the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
