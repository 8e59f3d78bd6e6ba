/*
 * Maps the right-side quick-hint chat item to four typed child views plus its root. Callers either
 * inflate, which loads the layout, attaches it by hand if asked and then binds, or call bind on an
 * existing view; either way bind throws unless all four children exist. Each method yields to
 * PatchProxy.proxy when the patch reports support.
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
 * 右侧快捷提示消息
 */
public final class AdapterChatRightQuickHintBinding implements ViewBinding {

    /**
     * Static and public, so one assignment affects every instance and every static factory in this
     * class.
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
     * Holds the same four children as the plain-text item but no link-safety image; the fields are
     * final, so a binding never changes its views after bind.
     */
    private AdapterChatRightQuickHintBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView imgMessageStatus, @NonNull ZZSimpleDraweeView sdvUserIcon,
            @NonNull EmojiconTextView tvMessageContent, @NonNull ZZTextView tvMessageDelivery) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageDelivery = tvMessageDelivery;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the patched View when supported; otherwise getRootLayout supplies the stored
        // root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61403,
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
    public static AdapterChatRightQuickHintBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61400,
                new Class[]{LayoutInflater.class}, AdapterChatRightQuickHintBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightQuickHintBinding) result.result;
        }
        // A null parent with false means nothing is attached and no parent layout parameters are
        // used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightQuickHintBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61401, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterChatRightQuickHintBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightQuickHintBinding) result.result;
        }
        // The layout is always inflated detached; when attachToParent is true, parent must be
        // non-null because addView is then called on it.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_quick_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so the same missing-view check applies
        // in both cases.
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightQuickHintBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61402, new Class[]{View.class}, AdapterChatRightQuickHintBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightQuickHintBinding) result.result;
        }
        int id;
        missingId:
        {
            // Checked first: if the status image is missing, the error names it and no further
            // lookups happen.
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

            // Every lookup found a view, so the root is cast and all four children are handed to
            // the private constructor.
            return new AdapterChatRightQuickHintBinding((ZZLinearLayout) rootView, imgMessageStatus,
                    sdvUserIcon, tvMessageContent, tvMessageDelivery);
        }
        // Reached only by a break; getResourceName turns the stored id into a readable resource
        // name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
