/*
 * Binds the face-message chat row layout and exposes its status image, loading bar, content image
 * and user icon as typed final fields. inflate builds LayoutRes2.adapter_chat_right_face, adds it
 * to a parent if asked, then calls bind. bind requires all four children before it constructs the
 * object. Every public method first routes through PatchProxy.proxy and uses its result whenever
 * that result reports isSupported.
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
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

/**
 * Built only by bind, so each of the four view fields is non-null and never reassigned.
 */
public final class AdapterChatRightFaceBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgMessageStatus;

    @NonNull
    public final ZZProgressBar pbLoading;

    @NonNull
    public final ZZSimpleDraweeView sdvMessageContent;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    /**
     * Private so that only bind, after all four lookups succeed, can create an instance.
     */
    private AdapterChatRightFaceBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZImageView imgMessageStatus, @NonNull ZZProgressBar pbLoading,
        @NonNull ZZSimpleDraweeView sdvMessageContent, @NonNull ZZSimpleDraweeView sdvUserIcon) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.pbLoading = pbLoading;
        this.sdvMessageContent = sdvMessageContent;
        this.sdvUserIcon = sdvUserIcon;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Instance method, so it passes this instead of null; an unsupported result falls through
        // to the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61375,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChatRightFaceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61372,
                new Class[]{LayoutInflater.class}, AdapterChatRightFaceBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightFaceBinding) result.result;
        }
        // Uses no parent and no attaching, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightFaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61373,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatRightFaceBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightFaceBinding) result.result;
        }
        // attachToRoot stays false so the returned view is the layout root that bind casts, even
        // when the caller asked for attaching.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_face, parent, false);
        // A true flag needs a non-null parent; with a null one, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightFaceBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61374,
                new Class[]{View.class}, AdapterChatRightFaceBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightFaceBinding) result.result;
        }
        // Looks up each required child view; the id of the first missing one is reported.
        int id;
        // Each break leaves id on the failing lookup and jumps to the throw. For example, if
        // pb_loading is absent, id ends as ViewIds.pb_loading and the two later ids are not
        // checked.
        missingId: {
            id = ViewIds.img_message_status;
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            id = ViewIds.pb_loading;
            // findViewById returns null when no view in rootView's tree has this id. An element of
            // another class under this id throws ClassCastException at the assignment.
            ZZProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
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

            // Reached only when all four views were found; a root that is not a ZZLinearLayout
            // throws ClassCastException at this cast.
            return new AdapterChatRightFaceBinding((ZZLinearLayout) rootView, imgMessageStatus,
                    pbLoading, sdvMessageContent, sdvUserIcon);
        }
        // The message carries the resource name of the first missing id; getResourceName throws
        // Resources.NotFoundException for an id that rootView's resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
