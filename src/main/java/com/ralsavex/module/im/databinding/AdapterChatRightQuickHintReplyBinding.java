/*
 * Binds the right-side quick-hint reply chat item, which has the quick-hint children plus a
 * reply-type text view. inflate loads the layout detached, optionally adds it to the given parent
 * and passes the root to bind. bind resolves the five required children in order and either
 * returns a new holder or throws naming the first missing ID. Each method first tries
 * PatchProxy.proxy with the static changeQuickRedirect.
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
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 右侧快捷提示回复消息
 */
public final class AdapterChatRightQuickHintReplyBinding implements ViewBinding {

    /**
     * Not set anywhere in this class; every proxy call reads its current value at call time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * 消息发送状态
     */
    @NonNull
    public final ZZImageView imgMessageStatus;

    /**
     * 用户头像
     */
    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    /**
     * 文字消息内容
     */
    @NonNull
    public final EmojiconTextView tvMessageContent;

    /**
     * 消息送达状态
     */
    @NonNull
    public final ZZTextView tvMessageDelivery;

    /**
     * 快捷提示回复类型
     */
    @NonNull
    public final ZZTextView tvQuickHintReplyType;

    /**
     * Stores views that bind has already checked, so no field can be null afterwards.
     */
    private AdapterChatRightQuickHintReplyBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView imgMessageStatus, @NonNull ZZSimpleDraweeView sdvUserIcon,
            @NonNull EmojiconTextView tvMessageContent, @NonNull ZZTextView tvMessageDelivery,
            @NonNull ZZTextView tvQuickHintReplyType) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageDelivery = tvMessageDelivery;
        this.tvQuickHintReplyType = tvQuickHintReplyType;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only this instance method passes this and false to the proxy; the static methods pass
        // null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61407,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightQuickHintReplyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Overload for a detached view with no parent; a supported patch can answer it before the
        // three-argument form is reached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61404,
                new Class[]{LayoutInflater.class}, AdapterChatRightQuickHintReplyBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightQuickHintReplyBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightQuickHintReplyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61405, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterChatRightQuickHintReplyBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightQuickHintReplyBinding) result.result;
        }
        // false keeps inflate from returning the parent; the inflated root is attached manually
        // below, which needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_quick_hint_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightQuickHintReplyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61406, new Class[]{View.class}, AdapterChatRightQuickHintReplyBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightQuickHintReplyBinding) result.result;
        }
        // Shared between the lookups and the throw: it holds the ID of the latest lookup, which
        // after a break is the one that failed.
        int id;
        missingId:
        {
            id = ViewIds.img_message_status;
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_message_content;
            EmojiconTextView tvMessageContent = rootView.findViewById(id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = ViewIds.tv_message_delivery;
            ZZTextView tvMessageDelivery = rootView.findViewById(id);
            if (tvMessageDelivery == null) {
                break missingId;
            }

            // Checked last, so a missing tv_quick_hint_reply_type is reported only when the four
            // views before it were all found.
            id = ViewIds.tv_quick_hint_reply_type;
            ZZTextView tvQuickHintReplyType = rootView.findViewById(id);
            if (tvQuickHintReplyType == null) {
                break missingId;
            }

            // Casts the root, which must be a ZZLinearLayout, then builds the binding from the
            // five found children.
            return new AdapterChatRightQuickHintReplyBinding((ZZLinearLayout) rootView, imgMessageStatus,
                    sdvUserIcon, tvMessageContent, tvMessageDelivery, tvQuickHintReplyType);
        }
        // For example, if tv_message_content is missing, id still holds ViewIds.tv_message_content
        // and its resource name ends the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
