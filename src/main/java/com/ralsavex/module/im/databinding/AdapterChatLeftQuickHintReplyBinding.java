/*
 * Binds the left-side chat row that shows a quick hint reply, with a user icon, message text and a
 * reply type label, to typed fields. The inflate overloads create the row from its layout and then
 * hand it to bind. bind locates the three children by id and either builds an instance through the
 * private constructor or throws an exception that names the missing id. Every public method except
 * getRootLayout first offers its call to PatchProxy.proxy and returns the proxy's result when it
 * is marked supported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftQuickHintReplyBinding implements ViewBinding {
    /**
     * One static value, shared across all instances and passed into each PatchProxy.proxy call
     * below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final EmojiconTextView tvMessageContent;

    @NonNull
    public final ZZTextView tvQuickHintReplyType;

    /**
     * Reached only from bind, so each field is set from a view that has already been checked for
     * null.
     */
    private AdapterChatLeftQuickHintReplyBinding(@NonNull ZZLinearLayout rootView,
                                                 @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull EmojiconTextView tvMessageContent,
                                                 @NonNull ZZTextView tvQuickHintReplyType) {
        this.rootView = rootView;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContent = tvMessageContent;
        this.tvQuickHintReplyType = tvQuickHintReplyType;
    }

    @NonNull
    public static AdapterChatLeftQuickHintReplyBinding bind(@NonNull View rootView) {
        // A supported proxy result replaces the lookup entirely, and it is cast to this binding
        // type.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61290, new Class[]{View.class}, AdapterChatLeftQuickHintReplyBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftQuickHintReplyBinding) proxyResult.result;
 }

        // id holds the view id that was looked up last, so a missing view can be reported by name
        int id;
        // Lookups run in field order: user icon, message text, then reply type. The first null
        // breaks out with id still holding that view's id. Example: with tv_quick_hint_reply_type
        // absent, the first two succeed and the message names the third.
        missingId: {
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

            id = ViewIds.tv_quick_hint_reply_type;
            ZZTextView tvQuickHintReplyType = rootView.findViewById(id);
            if (tvQuickHintReplyType == null) {
                break missingId;
            }

            // The root must itself be a ZZLinearLayout; otherwise this cast throws
            // ClassCastException even after the three children were found.
            return new AdapterChatLeftQuickHintReplyBinding((ZZLinearLayout) rootView,
                    sdvUserIcon, tvMessageContent, tvQuickHintReplyType);
        }
        // The numeric id is turned into its full resource name before it goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterChatLeftQuickHintReplyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61288, new Class[]{LayoutInflater.class}, AdapterChatLeftQuickHintReplyBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftQuickHintReplyBinding) proxyResult.result;
 }

        // Delegates with a null parent and false, so the row comes back detached and without
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance form of the proxy call passes this and false where the static methods pass
        // null and true.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61291, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
 return (View) proxyResult.result;
 }

        // Same object as getRootLayout, returned as View for the ViewBinding contract.
        return getRootLayout();
    }

    @NonNull
    public static AdapterChatLeftQuickHintReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The Byte of 1 or 0 carries attachToParent to the proxy, while the class array keeps
        // boolean.class.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61289, new Class[]{
                LayoutInflater.class,ViewGroup.class,boolean.class}, AdapterChatLeftQuickHintReplyBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftQuickHintReplyBinding) proxyResult.result;
 }

        // Because attachToRoot is false here, inflate returns the row root itself, and parent only
        // shapes its LayoutParams.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_quick_hint_reply, parent, false);
        // This needs a non-null parent, since addView is called on it directly; attaching happens
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }
}
