/*
 * Holds the right-side chat image row as six typed child views in final fields, filled once and
 * never reassigned. inflate creates the tree and hands its root to bind; bind resolves each child
 * by ID and either builds the object through the private constructor or throws naming the first
 * absent view. Each public method consults PatchProxy with the static changeQuickRedirect before
 * its own body, returning the proxy result instead whenever the proxy marks it supported.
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
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatRightImageBinding implements ViewBinding {
    /**
     * Shared by every proxied method of this class, instance and static alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout's top-level view; bind casts whatever root it receives to this type.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgMessageStatus;
    @NonNull
    public final ZZView sdImageMask;
    @NonNull
    public final ZZSimpleDraweeView sdvMessageContent;
    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;
    @NonNull
    public final ZZTextView tvMessageContentMask;
    /**
     * Typed as plain View, so bind accepts any view class carrying this ID.
     */
    @NonNull
    public final View viewMessageMask;

    /**
     * Reached only from bind, once each of the six lookups has returned a non-null view.
     */
    private AdapterChatRightImageBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZImageView imgMessageStatus,
        @NonNull ZZView sdImageMask,
        @NonNull ZZSimpleDraweeView sdvMessageContent,
        @NonNull ZZSimpleDraweeView sdvUserIcon,
        @NonNull ZZTextView tvMessageContentMask,
        @NonNull View viewMessageMask) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.sdImageMask = sdImageMask;
        this.sdvMessageContent = sdvMessageContent;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContentMask = tvMessageContentMask;
        this.viewMessageMask = viewMessageMask;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance form of the proxy call: this is the receiver and the static flag is false.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
            this,
            changeQuickRedirect,
            false,
            61387,
            new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    /**
     * Returns the stored field directly, with the concrete type the layout's root has.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightImageBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},
            null,
            changeQuickRedirect,
            true,
            61384,
            new Class[]{LayoutInflater.class},
            AdapterChatRightImageBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightImageBinding) result.result;
        }
                        // No parent and no attachment, so the caller receives a detached row to
                        // place later.
                        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The boolean is boxed as Byte 1 or 0 in the arguments; the declared parameter type stays
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null,
            changeQuickRedirect,
            true,
            61385,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            AdapterChatRightImageBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightImageBinding) result.result;
        }
        // attachToRoot is fixed at false so inflate returns the row root; the parent, when
        // present, still shapes LayoutParams.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_image, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterChatRightImageBinding.bind(root);
    }

    @NonNull
    public static AdapterChatRightImageBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},
            null,
            changeQuickRedirect,
            true,
            61386,
            new Class[]{View.class},
            AdapterChatRightImageBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightImageBinding) result.result;
        }
        // Reassigned before every lookup, so after a break it holds the ID that came back null.
        int id;
        // A null at any step jumps past the return to the exception; the lookups run in the order
        // below.
        missingId: {
            id = ViewIds.img_message_status;
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            id = ViewIds.sd_image_mask;
            ZZView sdImageMask = rootView.findViewById(id);
            if (sdImageMask == null) {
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

            id = ViewIds.tv_message_content_mask;
            ZZTextView tvMessageContentMask = rootView.findViewById(id);
            if (tvMessageContentMask == null) {
                break missingId;
            }

            id = ViewIds.view_message_mask;
            // Searches the root and its descendants; a null result means the tree lacks this ID.
            View viewMessageMask = rootView.findViewById(id);
            if (viewMessageMask == null) {
                break missingId;
            }

            // ClassCastException here means the root is not a ZZLinearLayout.
            return new AdapterChatRightImageBinding((ZZLinearLayout) rootView, imgMessageStatus, sdImageMask,
                    sdvMessageContent, sdvUserIcon, tvMessageContentMask, viewMessageMask);
        }
        // Example: if img_message_status and sd_image_mask are found but sdv_message_content is
        // not, id is ViewIds.sdv_message_content and its full resource name ends the message. Only
        // that first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
