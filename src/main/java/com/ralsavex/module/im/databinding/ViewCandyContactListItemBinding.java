/*
 * Binds the view_candy_contact_list_item layout, a ConstraintLayout root with thirteen child views
 * found by id, into one object with a public final field for each child. inflate(inflater)
 * delegates to inflate(inflater, parent, attach), which inflates the layout and passes the root to
 * bind; bind can also be called on a root built elsewhere. bind checks the lookups in a fixed
 * order and throws NullPointerException naming the first id it cannot find. Before doing any of
 * this, each of the four methods lets PatchProxy supply a result instead, using the static
 * changeQuickRedirect they share.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.module.im.resources.R;

public final class ViewCandyContactListItemBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmojiconTextView chatMessageContent;

    @NonNull
    public final ZZTextView chatMessageTime;

    @NonNull
    public final ZZSimpleDraweeView goodsPicture;

    @NonNull
    public final ZZSimpleDraweeView headerLabel;

    @NonNull
    public final ZZImageView imgMessageStatus;

    @NonNull
    public final ZZTextView messageUnreadCount;

    @NonNull
    public final ZZRedDotView messageUnreadPoint;

    @NonNull
    public final ZZImageView noDisturb;

    @NonNull
    public final ZZFrameLayout rightView;

    @NonNull
    public final ZZSimpleDraweeView userIcon;

    @NonNull
    public final ZZSimpleDraweeView userLabel;

    @NonNull
    public final ZZTextView userName;

    @NonNull
    public final ZZLinearLayout userNameAndLabel;

    /**
     * The constructor is private and called only from bind after every lookup has returned a view,
     * so none of these fields is ever null.
     */
    private ViewCandyContactListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmojiconTextView chatMessageContent, @NonNull ZZTextView chatMessageTime,
            @NonNull ZZSimpleDraweeView goodsPicture, @NonNull ZZSimpleDraweeView headerLabel,
            @NonNull ZZImageView imgMessageStatus, @NonNull ZZTextView messageUnreadCount,
            @NonNull ZZRedDotView messageUnreadPoint, @NonNull ZZImageView noDisturb,
            @NonNull ZZFrameLayout rightView, @NonNull ZZSimpleDraweeView userIcon,
            @NonNull ZZSimpleDraweeView userLabel, @NonNull ZZTextView userName,
            @NonNull ZZLinearLayout userNameAndLabel) {
        this.rootView = rootView;
        this.chatMessageContent = chatMessageContent;
        this.chatMessageTime = chatMessageTime;
        this.goodsPicture = goodsPicture;
        this.headerLabel = headerLabel;
        this.imgMessageStatus = imgMessageStatus;
        this.messageUnreadCount = messageUnreadCount;
        this.messageUnreadPoint = messageUnreadPoint;
        this.noDisturb = noDisturb;
        this.rightView = rightView;
        this.userIcon = userIcon;
        this.userLabel = userLabel;
        this.userName = userName;
        this.userNameAndLabel = userNameAndLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // When a patch handles this call, its result is cast to ConstraintLayout and returned
        // instead of the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61757,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ViewCandyContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61754,
                new Class[]{LayoutInflater.class}, ViewCandyContactListItemBinding.class);
        if (result.isSupported) {
            return (ViewCandyContactListItemBinding) result.result;
        }
        // With a null parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCandyContactListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61755,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ViewCandyContactListItemBinding.class);
        if (result.isSupported) {
            return (ViewCandyContactListItemBinding) result.result;
        }
        // false keeps the inflater from attaching the root; parent is used only for layout params,
        // and attaching happens below through addView, so a list item is never added twice.
        View root = inflater.inflate(R.layout.view_candy_contact_list_item, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCandyContactListItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61756,
                new Class[]{View.class}, ViewCandyContactListItemBinding.class);
        if (result.isSupported) {
            return (ViewCandyContactListItemBinding) result.result;
        }
        // Each step sets id before its lookup, so after a break id names the view that was
        // missing.
        int id;
        missingId: {
            // The order of these checks decides which id is reported: if goods_picture and
            // user_icon are both absent, goods_picture is named because it is checked first.
            id = R.id.chat_message_content;
            EmojiconTextView chatMessageContent = rootView.findViewById(id);
            if (chatMessageContent == null) {
                break missingId;
            }

            id = R.id.chat_message_time;
            ZZTextView chatMessageTime = rootView.findViewById(id);
            if (chatMessageTime == null) {
                break missingId;
            }

            id = R.id.goods_picture;
            ZZSimpleDraweeView goodsPicture = rootView.findViewById(id);
            if (goodsPicture == null) {
                break missingId;
            }

            id = R.id.header_label;
            ZZSimpleDraweeView headerLabel = rootView.findViewById(id);
            if (headerLabel == null) {
                break missingId;
            }

            id = R.id.img_message_status;
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            id = R.id.message_unread_count;
            ZZTextView messageUnreadCount = rootView.findViewById(id);
            if (messageUnreadCount == null) {
                break missingId;
            }

            id = R.id.message_unread_point;
            ZZRedDotView messageUnreadPoint = rootView.findViewById(id);
            if (messageUnreadPoint == null) {
                break missingId;
            }

            id = R.id.no_disturb;
            ZZImageView noDisturb = rootView.findViewById(id);
            if (noDisturb == null) {
                break missingId;
            }

            id = R.id.right_view;
            ZZFrameLayout rightView = rootView.findViewById(id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ZZSimpleDraweeView userIcon = rootView.findViewById(id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_label;
            ZZSimpleDraweeView userLabel = rootView.findViewById(id);
            if (userLabel == null) {
                break missingId;
            }

            id = R.id.user_name;
            ZZTextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_name_and_label;
            ZZLinearLayout userNameAndLabel = rootView.findViewById(id);
            if (userNameAndLabel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all thirteen lookups, so a
            // root of another type passes every check and then fails with ClassCastException.
            return new ViewCandyContactListItemBinding((ConstraintLayout) rootView,
                    chatMessageContent, chatMessageTime, goodsPicture, headerLabel, imgMessageStatus,
                    messageUnreadCount, messageUnreadPoint, noDisturb, rightView, userIcon,
                    userLabel, userName, userNameAndLabel);
        }
        // For example, a missing no_disturb leaves id equal to R.id.no_disturb, and
        // getResourceName turns it into the full name that ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Public and static, with nothing assigned in this class; it is passed to every
     * PatchProxy.proxy call here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
