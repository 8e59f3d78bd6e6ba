/*
 * Wraps the emoji_item_delete layout as a ViewBinding with a LinearLayout root and one ZZImageView
 * child found by ViewIds.iv_delete. Calling inflate with only an inflater delegates to the
 * three-argument inflate with no parent. That inflates without attaching and passes the root to
 * bind, which looks up the child and either builds the binding or throws, naming the missing id.
 * Each public method first calls PatchProxy.proxy with the shared static changeQuickRedirect and
 * returns its result when isSupported is true.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class EmojiItemDeleteBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZImageView ivDelete;

    /**
     * Both arguments come from bind, which has already checked that the image view is present.
     */
    private EmojiItemDeleteBinding(@NonNull LinearLayout rootView, @NonNull ZZImageView ivDelete) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61523, new Class[0], View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static EmojiItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61520, new Class[]{LayoutInflater.class}, EmojiItemDeleteBinding.class);
        if (result.isSupported) {
            return (EmojiItemDeleteBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61521, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, EmojiItemDeleteBinding.class);
        if (result.isSupported) {
            return (EmojiItemDeleteBinding) result.result;
        }
        // attachToRoot stays false even when attachToParent is true. root is therefore always the
        // inflated LinearLayout, never the parent, which matters because bind casts it.
        View root = inflater.inflate(LayoutRes2.emoji_item_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiItemDeleteBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61522, new Class[]{View.class}, EmojiItemDeleteBinding.class);
        if (result.isSupported) {
            return (EmojiItemDeleteBinding) result.result;
        }
        // Leaving the block means a required view was not found; id holds its id.
        int id;
        missingId: {
            // With only one required child, the block has a single exit. A missing iv_delete
            // leaves id set to ViewIds.iv_delete for the message below.
            id = ViewIds.iv_delete;
            ZZImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound view is not a LinearLayout.
            return new EmojiItemDeleteBinding((LinearLayout) rootView, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
