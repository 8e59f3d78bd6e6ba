/*
 * Binds the adapter_chat_left_image layout: two plain mask views, a masked text view, the message
 * image and the user icon. Each becomes a final field. inflate creates the view tree and passes
 * its root to bind. bind resolves all five children in a fixed order and fails on the first one
 * that is missing. Before doing its work, each static method and getRoot asks PatchProxy.proxy for
 * an alternative result and returns it when isSupported is true.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftImageBinding implements ViewBinding {
    /**
     * Shared by every PatchProxy.proxy call in this class; being static and public, one assignment
     * affects all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZView sdImageMask;

    @NonNull
    public final ZZSimpleDraweeView sdvMessageContent;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvMessageContentMask;

    /**
     * Declared as plain View, so any view class carrying the view_message_mask id is accepted by
     * bind.
     */
    @NonNull
    public final View viewMessageMask;

    /**
     * Private, so bind is the only way to build an instance, and it passes only non-null views.
     */
    private AdapterChatLeftImageBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZView sdImageMask, @NonNull ZZSimpleDraweeView sdvMessageContent, @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tvMessageContentMask, @NonNull View viewMessageMask) {
        this.rootView = rootView;
        this.sdImageMask = sdImageMask;
        this.sdvMessageContent = sdvMessageContent;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContentMask = tvMessageContentMask;
        this.viewMessageMask = viewMessageMask;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy result is supported, it is returned cast to this binding type and nothing
        // is inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61268, new Class[]{LayoutInflater.class}, AdapterChatLeftImageBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftImageBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) so it fits in the Object[]
        // argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61269, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatLeftImageBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftImageBinding) result.result;
        }
        // attachToRoot is false so that inflate hands back the new root rather than parent;
        // attaching, if requested, is done by hand below.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_image, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatLeftImageBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61270, new Class[]{View.class}, AdapterChatLeftImageBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftImageBinding) result.result;
        }
        // id holds the view id looked up last, so a missing view can be reported by name
        int id;
        // Lookups run in declaration order. For example, with sdv_message_content missing,
        // sd_image_mask is found, the second lookup returns null, and the exception names
        // sdv_message_content.
        missingId: {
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

            // The same sdv_user_icon id is used by the other chat-row bindings; findViewById
            // searches only below this root, so other rows do not interfere.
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
            View viewMessageMask = rootView.findViewById(id);
            if (viewMessageMask == null) {
                break missingId;
            }

            // Casts the root to ZZLinearLayout; a root of another type throws ClassCastException
            // here.
            return new AdapterChatLeftImageBinding((ZZLinearLayout) rootView, sdImageMask, sdvMessageContent,
                    sdvUserIcon, tvMessageContentMask, viewMessageMask);
        }
        // Only a failed lookup reaches this point, with id still set to the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // When the proxy does not supply a result, this returns the same object as getRootView,
        // typed as View as ViewBinding requires.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61271, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

}
