/*
 * Holds typed references to the six child views of the layout LayoutRes2.adapter_chat_right_video,
 * whose root is a ZZLinearLayout. Both inflate methods build the view tree and pass it to bind,
 * which looks up each child by ID and constructs the instance. bind can also be called on its own
 * for a tree inflated elsewhere. Each public method except getRootLayout first offers the call to
 * PatchProxy and runs its own body only when the returned result is not supported.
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
import com.ralsavex.module.im.view.ZZChatVideoLoadingView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatRightVideoBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; it is public and non-final,
     * so code outside the class can assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgMessageStatus;

    @NonNull
    public final ZZSimpleDraweeView sdvMessageContent;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvMessageVideoLength;

    @NonNull
    public final ZZChatVideoLoadingView tvMessageVideoMask;

    @NonNull
    public final ZZTextView tvMessageVideoSize;

    /**
     * Private, so instances come only from bind, which has already found every argument in the
     * tree.
     */
    private AdapterChatRightVideoBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView imgMessageStatus,
            @NonNull ZZSimpleDraweeView sdvMessageContent,
            @NonNull ZZSimpleDraweeView sdvUserIcon,
            @NonNull ZZTextView tvMessageVideoLength,
            @NonNull ZZChatVideoLoadingView tvMessageVideoMask,
            @NonNull ZZTextView tvMessageVideoSize) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.sdvMessageContent = sdvMessageContent;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageVideoLength = tvMessageVideoLength;
        this.tvMessageVideoMask = tvMessageVideoMask;
        this.tvMessageVideoSize = tvMessageVideoSize;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance form of the call: it passes this and false, while the static methods pass null
        // and true, along with their own constant and parameter and return types.
        PatchProxyResult result =PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61411, new Class[0], View.class);
        if (result.isSupported)
            return (View) result.result;
        // getRootLayout has no PatchProxy check, so a supported result here can differ from what
        // getRootLayout returns.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightVideoBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result =PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61408, new Class[]{LayoutInflater.class}, AdapterChatRightVideoBinding.class);
        if (result.isSupported)
            return (AdapterChatRightVideoBinding) result.result;
        // With a null parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 because arguments are packed into an Object
        // array, while the Class array still names boolean.class.
        PatchProxyResult result =PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61409, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, AdapterChatRightVideoBinding.class);
        if (result.isSupported)
            return (AdapterChatRightVideoBinding) result.result;
        // Always inflates with attachToRoot false; parent is still passed so the root receives
        // layout params generated by it.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_video, parent, false);
        // Attachment happens here instead, so parent must be non-null whenever attachToParent is
        // true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root may already sit
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult result =PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61410, new Class[]{View.class}, AdapterChatRightVideoBinding.class);
        if (result.isSupported)
            return (AdapterChatRightVideoBinding) result.result;
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        // Lookups run in a fixed order, and the first null breaks out. For example, if
        // sdv_message_content is absent, id stays at that value and the remaining four views are
        // never searched.
        missingId: {
            id = ViewIds.img_message_status;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // to the declared type, so a view with this ID but another class throws
            // ClassCastException.
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            id = ViewIds.sdv_message_content;
            ZZSimpleDraweeView sdvMessageContent = rootView.findViewById(id);
            if (sdvMessageContent == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_message_video_length;
            ZZTextView tvMessageVideoLength = rootView.findViewById(id);
            if (tvMessageVideoLength == null) {
                break missingId;
            }

            id = ViewIds.tv_message_video_mask;
            ZZChatVideoLoadingView tvMessageVideoMask = rootView.findViewById(id);
            if (tvMessageVideoMask == null) {
                break missingId;
            }

            id = ViewIds.tv_message_video_size;
            ZZTextView tvMessageVideoSize = rootView.findViewById(id);
            if (tvMessageVideoSize == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the cast fails if the given root
            // is not a ZZLinearLayout.
            return new AdapterChatRightVideoBinding((ZZLinearLayout) rootView, imgMessageStatus,
                    sdvMessageContent, sdvUserIcon, tvMessageVideoLength, tvMessageVideoMask,
                    tvMessageVideoSize);
        }
        // Reports the resource entry name of the failing ID rather than its raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
