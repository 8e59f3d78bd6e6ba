/*
 * Maps the right-side location chat row to six typed child views kept in final fields. Creation
 * passes through inflate, then bind, then the private constructor; bind checks each child by ID in
 * a fixed order and throws at the first one it cannot find. Each public method first passes its
 * arguments to PatchProxy along with the static changeQuickRedirect, and returns the proxy's
 * result without running the rest whenever that result is supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatRightLocationBinding implements ViewBinding {
    /**
     * Static and shared, so every proxy call in the class sees the same value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Top of the bound tree, set once from the root that bind cast.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgMessageStatus;
    @NonNull
    public final ZZRelativeLayout layoutLocation;
    @NonNull
    public final ZZSimpleDraweeView sdvMessageContent;
    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;
    @NonNull
    public final ZZTextView tvLocationInfo;
    @NonNull
    public final ZZTextView tvLocationName;

    /**
     * Private so that bind, after checking every lookup, is the only place instances are made.
     */
    private AdapterChatRightLocationBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZImageView imgMessageStatus,
        @NonNull ZZRelativeLayout layoutLocation,
        @NonNull ZZSimpleDraweeView sdvMessageContent,
        @NonNull ZZSimpleDraweeView sdvUserIcon,
        @NonNull ZZTextView tvLocationInfo,
        @NonNull ZZTextView tvLocationName) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.layoutLocation = layoutLocation;
        this.sdvMessageContent = sdvMessageContent;
        this.sdvUserIcon = sdvUserIcon;
        this.tvLocationInfo = tvLocationInfo;
        this.tvLocationName = tvLocationName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // this and false mark an instance call; the static methods pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
            this,
            changeQuickRedirect,
            false,
            61391,
            new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    /**
     * Gives the same root as getRoot without the interface's wider View type.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightLocationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},
            null,
            changeQuickRedirect,
            true,
            61388,
            new Class[]{LayoutInflater.class},
            AdapterChatRightLocationBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightLocationBinding) result.result;
        }
                        // Forwards with a null parent and false, so the returned row is
                        // unattached.
                        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Booleans enter the Object array as Byte 1 or 0, while the Class array lists
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null,
            changeQuickRedirect,
            true,
            61389,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            AdapterChatRightLocationBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightLocationBinding) result.result;
        }
        // Inflating without attachment keeps the return value as the row root; the parent only
        // supplies LayoutParams.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_location, parent, false);
        // true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterChatRightLocationBinding.bind(root);
    }

    @NonNull
    public static AdapterChatRightLocationBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},
            null,
            changeQuickRedirect,
            true,
            61390,
            new Class[]{View.class},
            AdapterChatRightLocationBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightLocationBinding) result.result;
        }
        // Assigned before each search so a break leaves the failing ID in place for the message.
        int id;
        // Any null lookup breaks out to the exception; the return inside is reached only when all
        // six resolve.
        missingId: {
            id = ViewIds.img_message_status;
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            // Looked up in the root and its descendants; null means this ID is absent from the
            // tree.
            id = ViewIds.layout_location;
            ZZRelativeLayout layoutLocation = rootView.findViewById(id);
            if (layoutLocation == null) {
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

            id = ViewIds.tv_location_info;
            ZZTextView tvLocationInfo = rootView.findViewById(id);
            if (tvLocationInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_location_name;
            ZZTextView tvLocationName = rootView.findViewById(id);
            if (tvLocationName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ZZLinearLayout.
            return new AdapterChatRightLocationBinding((ZZLinearLayout) rootView, imgMessageStatus,
                    layoutLocation, sdvMessageContent, sdvUserIcon, tvLocationInfo, tvLocationName);
        }
        // Example: if every view through sdv_user_icon is found but tv_location_info is not, id is
        // ViewIds.tv_location_info and its resource name ends the message. tv_location_name is
        // then not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
