/*
 * Exposes the views of the left-side chat row for a video message as typed fields: a preview
 * image, a user icon, two text labels and a ZZChatVideoLoadingView. inflate builds the row from
 * its layout and passes the root to bind. bind resolves the five children in field order and
 * throws with the resource name of the first one missing. Apart from getRootLayout, each public
 * method first hands its arguments to PatchProxy.proxy through the static changeQuickRedirect and
 * returns the proxy's result whenever that result is supported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftVideoBinding implements ViewBinding {
    /**
     * Static and shared: all instances and the static factory methods pass this same value to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * sdvMessageContent and sdvUserIcon share a type, so swapping their ids would still compile
     * and bind without error.
     */
    @NonNull
    public final ZZSimpleDraweeView sdvMessageContent;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvMessageVideoLength;

    /**
     * Despite the tv prefix, this field holds a ZZChatVideoLoadingView, and the lookup casts to
     * that type.
     */
    @NonNull
    public final ZZChatVideoLoadingView tvMessageVideoMask;

    @NonNull
    public final ZZTextView tvMessageVideoSize;

    /**
     * Private; bind is the only caller and has null-checked all five views beforehand.
     */
    private AdapterChatLeftVideoBinding(@NonNull ZZLinearLayout rootView,
                                        @NonNull ZZSimpleDraweeView sdvMessageContent, @NonNull ZZSimpleDraweeView sdvUserIcon,
                                        @NonNull ZZTextView tvMessageVideoLength,
                                        @NonNull ZZChatVideoLoadingView tvMessageVideoMask, @NonNull ZZTextView tvMessageVideoSize) {
        this.rootView = rootView;
        this.sdvMessageContent = sdvMessageContent;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageVideoLength = tvMessageVideoLength;
        this.tvMessageVideoMask = tvMessageVideoMask;
        this.tvMessageVideoSize = tvMessageVideoSize;
    }

    @NonNull
    public static AdapterChatLeftVideoBinding bind(@NonNull View rootView) {
        // When the proxy marks its result supported, that result is returned and the five lookups
        // are skipped.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61294, new Class[]{View.class}, AdapterChatLeftVideoBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftVideoBinding) proxyResult.result;
 }

        // id holds the view id that was looked up last, so a missing view can be reported by name
        int id;
        // Each lookup sets id first, so a break leaves id on the failing view. Example: if
        // tv_message_video_mask is absent, the first three lookups succeed, the fourth breaks, and
        // the message names tv_message_video_mask even if tv_message_video_size is missing too.
        missingId: {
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
            // The found view must be a ZZChatVideoLoadingView; a view of another type under this
            // id fails with ClassCastException rather than taking the missing-view path.
            ZZChatVideoLoadingView tvMessageVideoMask = rootView.findViewById(id);
            if (tvMessageVideoMask == null) {
                break missingId;
            }

            id = ViewIds.tv_message_video_size;
            ZZTextView tvMessageVideoSize = rootView.findViewById(id);
            if (tvMessageVideoSize == null) {
                break missingId;
            }

            // Casting the root means a root that is not a ZZLinearLayout throws ClassCastException
            // after every child was found.
            return new AdapterChatLeftVideoBinding((ZZLinearLayout) rootView, sdvMessageContent,
                    sdvUserIcon, tvMessageVideoLength, tvMessageVideoMask, tvMessageVideoSize);
        }
        // The message carries the full resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61292, new Class[]{LayoutInflater.class}, AdapterChatLeftVideoBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftVideoBinding) proxyResult.result;
 }

        // Both parent and attach are left out, so the returned root is detached and has no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // As an instance method it passes this and a false static flag to the proxy.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61295, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
 return (View) proxyResult.result;
 }

        // Returns the ZZLinearLayout root widened to View, as ViewBinding declares.
        return getRootLayout();
    }

    @NonNull
    public static AdapterChatLeftVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is sent as a Byte of 1 or 0, with boolean.class as its declared type.
        PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61293, new Class[]{
                LayoutInflater.class,ViewGroup.class,boolean.class}, AdapterChatLeftVideoBinding.class);
        if (proxyResult.isSupported) {
 return (AdapterChatLeftVideoBinding) proxyResult.result;
 }

        // attachToRoot stays false so the call returns the row root, which bind then searches.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_video, parent, false);
        // Calling addView here requires a non-null parent whenever attachToParent is true; the row
        // is attached before its children are bound.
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
