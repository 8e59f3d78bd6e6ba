/*
 * Wraps the emoji_item layout, whose root view is an EmojiconTextView, as a ViewBinding with one
 * public field. The inflate overloads end in bind, and bind does no child lookup: it casts the
 * root and stores it twice, so getRoot and etvEmoji return the same object. Each public method
 * first calls PatchProxy.proxy with the shared static changeQuickRedirect and returns the proxied
 * result when isSupported is true.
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
import com.ralsavex.uilib.emojicon.EmojiconTextView;

import app.activity.tracker.LayoutRes2;

import java.util.Objects;

public final class EmojiItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final EmojiconTextView rootView;

    @NonNull
    public final EmojiconTextView etvEmoji;

    private EmojiItemBinding(@NonNull EmojiconTextView rootView,
            @NonNull EmojiconTextView etvEmoji) {
        this.rootView = rootView;
        this.etvEmoji = etvEmoji;
    }

    @Override
    @NonNull
    public EmojiconTextView getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61519, new Class[0], View.class);
        if (result.isSupported) {
            return (EmojiconTextView) result.result;
        }
        return rootView;
    }

    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61516, new Class[]{LayoutInflater.class}, EmojiItemBinding.class);
        if (result.isSupported) {
            return (EmojiItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed into the proxy's argument array as a Byte: 1 for true, 0 for false.
        // The layout is inflated against parent but is added to it only when attachToParent is
        // true, and in that case parent must be non-null.
        PatchProxyResult result = PatchProxy.proxy(new Object[] {inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61517, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, EmojiItemBinding.class);
        if (result.isSupported) {
            return (EmojiItemBinding) result.result;
        }
        View root = inflater.inflate(LayoutRes2.emoji_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61518, new Class[]{View.class}, EmojiItemBinding.class);
        if (result.isSupported) {
            return (EmojiItemBinding) result.result;
        }
        // A null rootView fails here with a NullPointerException whose message is rootView, before
        // the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        // The root view is itself the emoji text view.
        EmojiconTextView etvEmoji = (EmojiconTextView) rootView;
        // A root of any other view type throws ClassCastException at the cast. With no
        // findViewById step, this binding has no missing-view NullPointerException path.
        return new EmojiItemBinding((EmojiconTextView) rootView, etvEmoji);
    }

}
