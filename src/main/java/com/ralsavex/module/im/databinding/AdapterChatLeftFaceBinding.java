/*
 * Inflates LayoutRes2.adapter_chat_left_face and binds three of its child views into public final
 * fields. inflate(inflater) delegates with a null parent to inflate(inflater, parent,
 * attachToParent), which delegates to bind(root). Each public method except getRootLayout first
 * calls PatchProxy with the static changeQuickRedirect and returns the patch's result when it
 * reports isSupported. bind throws a NullPointerException naming the first required view it cannot
 * find.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftFaceBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Exposed typed through getRootLayout and as a View through getRoot; both return this same
     * object.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZProgressBar pbLoading;

    @NonNull
    public final ZZSimpleDraweeView sdvMessageContent;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    /**
     * Private; only bind (or a patch result) creates instances. sdvMessageContent and sdvUserIcon
     * share a type, so their order here must match the call in bind.
     */
    private AdapterChatLeftFaceBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZProgressBar pbLoading,
            @NonNull ZZSimpleDraweeView sdvMessageContent, @NonNull ZZSimpleDraweeView sdvUserIcon) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.sdvMessageContent = sdvMessageContent;
        this.sdvUserIcon = sdvUserIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61259, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterChatLeftFaceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61256,
                new Class[]{LayoutInflater.class}, AdapterChatLeftFaceBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftFaceBinding) result.result;
        }
        // A null parent with false means the root gets no LayoutParams from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatLeftFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61257,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatLeftFaceBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftFaceBinding) result.result;
        }
        // attachToRoot is false here so that inflate returns the layout's root itself. Attaching,
        // when asked, happens on the next line, and a true flag requires a non-null parent.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatLeftFaceBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61258,
                new Class[]{View.class}, AdapterChatLeftFaceBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftFaceBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. If
        // pb_loading and sdv_message_content are found but sdv_user_icon is not, the exception
        // names sdv_user_icon's resource.
        missingId: {
            id = ViewIds.pb_loading;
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

            // The root must itself be a ZZLinearLayout, or the cast throws ClassCastException.
            return new AdapterChatLeftFaceBinding((ZZLinearLayout) rootView, pbLoading, sdvMessageContent,
                    sdvUserIcon);
        }
        // Resolves the id to its resource name only on this failure path, to build the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }
}
