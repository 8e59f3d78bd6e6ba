/*
 * Binds the adapter_contacts_list_bravo layout, a ZZRelativeLayout row with nine required
 * children: status image, divider, user info labels, info image, user icon, message text, time and
 * two red-dot unread views. inflate builds the view tree and hands it to bind. bind resolves the
 * children one after another in a nested chain, so a found view leads to the next lookup, and the
 * first missing one ends the chain with an exception. The resulting object exposes every child as
 * a public final field. bind, both inflate methods and getRoot each let the Robust PatchProxy
 * answer first.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;

import app.module.im.res.LayoutRes;
import app.activity.tracker.ViewIds;

public final class AdapterContactsListBravoBinding implements ViewBinding {
    /**
     * Each PatchProxy.proxy call in this class receives this hook, which decides whether a patch
     * takes over the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgMessageStatus;

    @NonNull
    public final ZZLinearLayout layoutDivider;

    @NonNull
    public final ZZLabelsWithNameLayout layoutUserInfo;

    @NonNull
    public final ZZSimpleDraweeView sdvInfoImage;

    @NonNull
    public final ZZLabelWithPhotoLayout sdvUserIcon;

    @NonNull
    public final EmojiconTextView tvMessageContent;

    @NonNull
    public final ZZTextView tvMessageTime;

    @NonNull
    public final ZZRedDotView tvMessageUnreadCount;

    @NonNull
    public final ZZRedDotView tvMessageUnreadPoint;

    /**
     * This is private, so an instance comes only from bind, which supplies every argument after a
     * non-null lookup.
     */
    private AdapterContactsListBravoBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgMessageStatus,
            @NonNull ZZLinearLayout layoutDivider,
            @NonNull ZZLabelsWithNameLayout layoutUserInfo,
            @NonNull ZZSimpleDraweeView sdvInfoImage,
            @NonNull ZZLabelWithPhotoLayout sdvUserIcon,
            @NonNull EmojiconTextView tvMessageContent,
            @NonNull ZZTextView tvMessageTime,
            @NonNull ZZRedDotView tvMessageUnreadCount,
            @NonNull ZZRedDotView tvMessageUnreadPoint
    ) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.layoutDivider = layoutDivider;
        this.layoutUserInfo = layoutUserInfo;
        this.sdvInfoImage = sdvInfoImage;
        this.sdvUserIcon = sdvUserIcon;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageUnreadCount = tvMessageUnreadCount;
        this.tvMessageUnreadPoint = tvMessageUnreadPoint;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterContactsListBravoBinding bind(@NonNull View view) {
        // The static flag, this method's number and the View and result class arrays let a patch
        // match this bind call exactly.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 61438, new Class[]{View.class}, AdapterContactsListBravoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterContactsListBravoBinding) proxyResult.result;
        }

        // id keeps the last looked-up id so the error names the missing view
        int id;
        // The lookup order below is fixed: status image, divider, user info, info image, user
        // icon, content, time, unread count, unread point. The error always names the first absent
        // id in that order.
        ZZImageView imgMessageStatus = view.findViewById(id = ViewIds.img_message_status);
        if (imgMessageStatus != null) {
            ZZLinearLayout layoutDivider = view.findViewById(id = ViewIds.layout_divider);
            if (layoutDivider != null) {
                ZZLabelsWithNameLayout layoutUserInfo = view.findViewById(id = ViewIds.layout_user_info);
                if (layoutUserInfo != null) {
                    ZZSimpleDraweeView sdvInfoImage = view.findViewById(id = ViewIds.sdv_info_image);
                    if (sdvInfoImage != null) {
                        ZZLabelWithPhotoLayout sdvUserIcon = view.findViewById(id = ViewIds.sdv_user_icon);
                        if (sdvUserIcon != null) {
                            // The message content here is an EmojiconTextView. A different view
                            // type under tv_message_content would fail the assignment from
                            // findViewById with ClassCastException, not with the null check.
                            EmojiconTextView tvMessageContent = view.findViewById(id = ViewIds.tv_message_content);
                            if (tvMessageContent != null) {
                                ZZTextView tvMessageTime = view.findViewById(id = ViewIds.tv_message_time);
                                if (tvMessageTime != null) {
                                    ZZRedDotView tvMessageUnreadCount = view.findViewById(id = ViewIds.tv_message_unread_count);
                                    if (tvMessageUnreadCount != null) {
                                        ZZRedDotView tvMessageUnreadPoint = view.findViewById(id = ViewIds.tv_message_unread_point);
                                        if (tvMessageUnreadPoint != null) {
                                            // This cast needs the row root to be a
                                            // ZZRelativeLayout, and other root types throw
                                            // ClassCastException here.
                                            return new AdapterContactsListBravoBinding((ZZRelativeLayout) view
                                                    , imgMessageStatus
                                                    , layoutDivider
                                                    , layoutUserInfo
                                                    , sdvInfoImage
                                                    , sdvUserIcon
                                                    , tvMessageContent
                                                    , tvMessageTime
                                                    , tvMessageUnreadCount
                                                    , tvMessageUnreadPoint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null. For example, if img_message_status,
        // layout_divider and layout_user_info are found but sdv_info_image is not, id is
        // sdv_info_image and the last five lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AdapterContactsListBravoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61436, new Class[]{LayoutInflater.class}, AdapterContactsListBravoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterContactsListBravoBinding) proxyResult.result;
        }

        // This uses no parent and does not attach, so the row root carries no layout params from a
        // list container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61439, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        // This returns getRootView's ZZRelativeLayout as a View to meet the ViewBinding interface.
        return getRootView();
    }

    @NonNull
    public static AdapterContactsListBravoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is packed as a Byte of 1 or 0 in the argument array, while the class
        // array declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ?(byte) 1 : (byte)0)}, null, changeQuickRedirect, true, 61437, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterContactsListBravoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterContactsListBravoBinding) proxyResult.result;
        }

        // attachToRoot false keeps the return value as the row root. A parent passed in still
        // supplies layout params for sizing.
        final View zzstubContact = inflater.inflate(LayoutRes.adapter_contacts_list_bravo, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(zzstubContact);
        }
        return bind(zzstubContact);
    }
}
