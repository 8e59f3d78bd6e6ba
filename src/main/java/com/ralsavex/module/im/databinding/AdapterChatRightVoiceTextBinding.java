/*
 * Binds the layout LayoutRes2.adapter_chat_right_voice_text: a ZZLinearLayout root holding two
 * ZZImageViews, a drawee view, an EmojiconTextView and two ZZTextViews, each kept in a public
 * final field. Inflation goes through the three-argument inflate, which hands the new tree to
 * bind. bind resolves every child by ID, and only a complete set produces an instance. Any public
 * method except getRootLayout may be answered by PatchProxy before its own body runs.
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

public final class AdapterChatRightVoiceTextBinding implements ViewBinding {
    /**
     * Shared static hook for the PatchProxy calls below; it can be assigned from outside because
     * it is public and not final.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgMessageStatus;

    @NonNull
    public final ZZImageView imgMessageUrlSafety;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final EmojiconTextView tvMessageContent;

    @NonNull
    public final ZZTextView tvMessageDelivery;

    @NonNull
    public final ZZTextView tvVoiceGuide;

    private AdapterChatRightVoiceTextBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView imgMessageStatus,
            @NonNull ZZImageView imgMessageUrlSafety,
            @NonNull ZZSimpleDraweeView sdvUserIcon,
            @NonNull EmojiconTextView tvMessageContent, @NonNull ZZTextView tvMessageDelivery,
            @NonNull ZZTextView tvVoiceGuide) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.imgMessageUrlSafety = imgMessageUrlSafety;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageDelivery = tvMessageDelivery;
        this.tvVoiceGuide = tvVoiceGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy result reports isSupported, its value is returned cast to View and
        // getRootLayout is skipped.
        PatchProxyResult result =PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61415, new Class[0], View.class);
        if (result.isSupported)
            return (View) result.result;
        // Returns the same field as getRootLayout, typed as View to satisfy ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightVoiceTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result =PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61412, new Class[]{LayoutInflater.class}, AdapterChatRightVoiceTextBinding.class);
        if (result.isSupported)
            return (AdapterChatRightVoiceTextBinding) result.result;
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightVoiceTextBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array; the matching Class
        // entry stays boolean.class.
        PatchProxyResult result =PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61413, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, AdapterChatRightVoiceTextBinding.class);
        if (result.isSupported)
            return (AdapterChatRightVoiceTextBinding) result.result;
        // attachToRoot is always false here; attaching, when asked for, is done by the following
        // addView.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_voice_text, parent, false);
        // A null parent combined with true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is bound after it is attached, so a bind failure does not undo the addView.
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightVoiceTextBinding bind(@NonNull View rootView) {
        PatchProxyResult result =PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61414, new Class[]{View.class}, AdapterChatRightVoiceTextBinding.class);
        if (result.isSupported)
            return (AdapterChatRightVoiceTextBinding) result.result;
        // Updated before every lookup, so the value left here after a break names the view that
        // was missing.
        int id;
        // The first absent view stops the search. For example, when tv_message_content is missing,
        // the two later lookups are skipped and the exception names tv_message_content.
        missingId: {
            id = ViewIds.img_message_status;
            // findViewById also matches rootView itself; a found view of a different class throws
            // ClassCastException on assignment.
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            id = ViewIds.img_message_url_safety;
            ZZImageView imgMessageUrlSafety = rootView.findViewById(id);
            if (imgMessageUrlSafety == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_message_content;
            // Typed as EmojiconTextView, so a plain text view carrying this ID would fail the
            // cast.
            EmojiconTextView tvMessageContent = rootView.findViewById(id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = ViewIds.tv_message_delivery;
            ZZTextView tvMessageDelivery = rootView.findViewById(id);
            if (tvMessageDelivery == null) {
                break missingId;
            }

            id = ViewIds.tv_voice_guide;
            ZZTextView tvVoiceGuide = rootView.findViewById(id);
            if (tvVoiceGuide == null) {
                break missingId;
            }

            // rootView must be a ZZLinearLayout, or this cast throws ClassCastException.
            return new AdapterChatRightVoiceTextBinding((ZZLinearLayout) rootView, imgMessageStatus,
                    imgMessageUrlSafety, sdvUserIcon, tvMessageContent, tvMessageDelivery, tvVoiceGuide);
        }
        // Thrown only through a break; getResourceName turns the ID left in id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
