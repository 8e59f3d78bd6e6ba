/*
 * Binds the chat reply box, whose root is a ChatInputLayout holding a send button, a FrameLayout
 * container, an emoji-capable edit text and three image buttons. The inflate overloads funnel into
 * bind. There each child is found by ID in a fixed order, and the binding is built only when all
 * six exist; otherwise an exception names the first missing one. Before doing their own work, all
 * methods consult PatchProxy with the shared static changeQuickRedirect and return its result when
 * it reports the call as supported.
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
import com.ralsavex.module.im.view.ChatInputLayout;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.emojicon.EmojiconEditText;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutChatReplyBoxBinding implements ViewBinding {
    /**
     * Read by every method when calling PatchProxy.proxy; a redirect that reports support replaces
     * the method's own result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ChatInputLayout rootView;

    @NonNull
    public final ZZButton btnSendReply;

    /**
     * Held as a plain FrameLayout, so any FrameLayout subclass with the chat_switcher_view ID
     * satisfies the lookup.
     */
    @NonNull
    public final FrameLayout chatSwitcherView;

    @NonNull
    public final EmojiconEditText etReplyText;

    @NonNull
    public final ZZImageButton ibChatQuickReply;

    @NonNull
    public final ZZImageButton ibEmoji;

    @NonNull
    public final ZZImageButton ibPlus;

    /**
     * Not looked up by ID: bind assigns the root itself here, so this field and the object getRoot
     * returns are the same view.
     */
    @NonNull
    public final ChatInputLayout layoutSendReply;

    private LayoutChatReplyBoxBinding(@NonNull ChatInputLayout rootView, @NonNull ZZButton btnSendReply,
                                      @NonNull FrameLayout chatSwitcherView, @NonNull EmojiconEditText etReplyText,
                                      @NonNull ZZImageButton ibChatQuickReply, @NonNull ZZImageButton ibEmoji,
                                      @NonNull ZZImageButton ibPlus, @NonNull ChatInputLayout layoutSendReply) {
        this.rootView = rootView;
        this.btnSendReply = btnSendReply;
        this.chatSwitcherView = chatSwitcherView;
        this.etReplyText = etReplyText;
        this.ibChatQuickReply = ibChatQuickReply;
        this.ibEmoji = ibEmoji;
        this.ibPlus = ibPlus;
        this.layoutSendReply = layoutSendReply;
    }

    @Override
    @NonNull
    public ChatInputLayout getRoot() {
        // Instance call, so this is passed with false; the return type given to PatchProxy is View
        // even though the method returns ChatInputLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61645, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ChatInputLayout)proxyResult.result;
        } else {
            return this.rootView;
        }
    }

    @NonNull
    public static LayoutChatReplyBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, producing a detached root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 61642, new Class[]{LayoutInflater.class}, LayoutChatReplyBoxBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatReplyBoxBinding)proxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static LayoutChatReplyBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array, paired with
        // Boolean.TYPE in the class array.
        Object[] param = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramClass = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxyResult = PatchProxy.proxy(param, (Object)null, redirect, true, 61643, paramClass, LayoutChatReplyBoxBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatReplyBoxBinding)proxyResult.result;
        } else {
            // Inflation never attaches by itself; a supplied parent only lends layout params to
            // the root.
            View root = inflater.inflate(LayoutRes2.layout_chat_reply_box, parent, false);
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static LayoutChatReplyBoxBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 61644, new Class[]{View.class}, LayoutChatReplyBoxBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatReplyBoxBinding)proxyResult.result;
        } else {
            // Each failed check leaves id set to the ID just searched. If ib_emoji is absent, for
            // instance, the throw below reports ViewIds.ib_emoji, and ib_plus is never looked up.
            int id = ViewIds.btn_send_reply;
            ZZButton btnSendReply = (ZZButton)rootView.findViewById(id);
            if (btnSendReply != null) {
                id = ViewIds.chat_switcher_view;
                FrameLayout chatSwitcherView = (FrameLayout)rootView.findViewById(id);
                if (chatSwitcherView != null) {
                    id = ViewIds.et_reply_text;
                    EmojiconEditText etReplyText = (EmojiconEditText)rootView.findViewById(id);
                    if (etReplyText != null) {
                        id = ViewIds.ib_chat_quick_reply;
                        ZZImageButton ibChatQuickReply = (ZZImageButton)rootView.findViewById(id);
                        if (ibChatQuickReply != null) {
                            id = ViewIds.ib_emoji;
                            ZZImageButton ibEmoji = (ZZImageButton)rootView.findViewById(id);
                            if (ibEmoji != null) {
                                id = ViewIds.ib_plus;
                                ZZImageButton ibPlus = (ZZImageButton)rootView.findViewById(id);
                                if (ibPlus != null) {
                                    // The root is cast rather than searched, so a root that is not
                                    // a ChatInputLayout fails with a ClassCastException instead of
                                    // the missing-view message.
                                    ChatInputLayout layoutSendReply = (ChatInputLayout)rootView;
                                    return new LayoutChatReplyBoxBinding((ChatInputLayout)rootView, btnSendReply, chatSwitcherView, etReplyText, ibChatQuickReply, ibEmoji, ibPlus, layoutSendReply);
                                }
                            }
                        }
                    }
                }
            }

            // Turns the remaining numeric id into its resource name; only the first absent view in
            // lookup order appears in the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
