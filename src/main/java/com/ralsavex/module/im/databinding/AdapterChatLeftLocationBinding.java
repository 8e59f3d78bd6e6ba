/*
 * Binds the adapter_chat_left_location layout, whose rows show a location block with a name and an
 * info line, a message image and a user icon. Callers either inflate a new tree, optionally
 * attached to a parent, or hand an existing root to bind. bind finds all five children by id
 * before calling the private constructor, so every public field is non-null. Every static method
 * and getRoot can be short-circuited by PatchProxy.proxy when its result is supported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftLocationBinding implements ViewBinding {
    /**
     * Static hook read by each PatchProxy.proxy call below; it is shared by all instances because
     * it is static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Exposed as ZZLinearLayout by getRootView and as View by getRoot; both return this same
     * object.
     */
    @NonNull
    private final ZZLinearLayout rootView;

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
     * Reachable only from bind, which has already checked every argument for null.
     */
    private AdapterChatLeftLocationBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZRelativeLayout layoutLocation, @NonNull ZZSimpleDraweeView sdvMessageContent, @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tvLocationInfo, @NonNull ZZTextView tvLocationName) {
        this.rootView = rootView;
        this.layoutLocation = layoutLocation;
        this.sdvMessageContent = sdvMessageContent;
        this.sdvUserIcon = sdvUserIcon;
        this.tvLocationInfo = tvLocationInfo;
        this.tvLocationName = tvLocationName;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatLeftLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result replaces the whole call; otherwise the call falls through to
        // the three-argument overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61272, new Class[]{LayoutInflater.class}, AdapterChatLeftLocationBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftLocationBinding) result.result;
        }
        // No parent and no attach, so the returned root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatLeftLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61273, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatLeftLocationBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftLocationBinding) result.result;
        }
        // Passing false keeps the returned View equal to the inflated root even when parent is
        // given, so bind receives the layout root, not the container.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_location, parent, false);
        // A null parent with attachToParent true fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatLeftLocationBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61274, new Class[]{View.class}, AdapterChatLeftLocationBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftLocationBinding) result.result;
        }
        // id holds the view id looked up last, so a missing view can be reported by name
        int id;
        // Breaking out of this block skips the constructor and goes to the throw below. For
        // example, a missing tv_location_info leaves id at that value after three successful
        // lookups, so the message names tv_location_info.
        missingId: {
            id = ViewIds.layout_location;
            // A view with this id but not a ZZRelativeLayout causes a ClassCastException on
            // assignment, not the missing-view error.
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

            // The root passed to bind must be a ZZLinearLayout; otherwise this cast throws
            // ClassCastException.
            return new AdapterChatLeftLocationBinding((ZZLinearLayout) rootView, layoutLocation, sdvMessageContent,
                    sdvUserIcon, tvLocationInfo, tvLocationName);
        }
        // getResourceName gives the full resource name for id, so the message identifies the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Takes this as the receiver for the proxy, unlike the static methods, which pass null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61275, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

}
