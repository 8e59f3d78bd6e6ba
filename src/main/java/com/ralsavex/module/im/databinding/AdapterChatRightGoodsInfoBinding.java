/*
 * Wraps one inflated chat row layout and exposes its seven child views as typed final fields, so
 * callers skip repeated lookups. Control runs inflate → bind → private constructor: inflate builds
 * the view tree, bind finds each required child under the root and stops at the first one absent,
 * and only a fully found set reaches the constructor. Each public method first hands its call to
 * PatchProxy with the shared static changeQuickRedirect; when the returned result is marked
 * supported, that result is returned instead of running the body below.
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

public final class AdapterChatRightGoodsInfoBinding implements ViewBinding {
    /**
     * Static, so one value serves every proxy call in the class, from the instance getRoot as well
     * as from the static factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the bound tree; bind builds an instance only after casting the given root to this
     * type.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgMessageStatus;
    @NonNull
    public final ZZRelativeLayout layoutGoodsInfo;
    @NonNull
    public final ZZSimpleDraweeView sdvGoodsImage;
    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;
    @NonNull
    public final ZZTextView tvFreight;
    @NonNull
    public final ZZTextView tvGoodsPrice;
    @NonNull
    public final ZZTextView tvGoodsTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private AdapterChatRightGoodsInfoBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZImageView imgMessageStatus,
        @NonNull ZZRelativeLayout layoutGoodsInfo,
        @NonNull ZZSimpleDraweeView sdvGoodsImage,
        @NonNull ZZSimpleDraweeView sdvUserIcon,
        @NonNull ZZTextView tvFreight,
        @NonNull ZZTextView tvGoodsPrice,
        @NonNull ZZTextView tvGoodsTitle) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.layoutGoodsInfo = layoutGoodsInfo;
        this.sdvGoodsImage = sdvGoodsImage;
        this.sdvUserIcon = sdvUserIcon;
        this.tvFreight = tvFreight;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance call passes this and false, where the static factories pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
            this,
            changeQuickRedirect,
            false,
            61379,
            new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    /**
     * Same object that getRoot returns, but typed as the layout class so callers need no cast.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},
            null,
            changeQuickRedirect,
            true,
            61376,
            new Class[]{LayoutInflater.class},
            AdapterChatRightGoodsInfoBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightGoodsInfoBinding) result.result;
        }
                        // With a null parent, layout attributes on the root that depend on a
                        // parent are not turned into LayoutParams here.
                        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte of 1 or 0, while the type array
        // still declares boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null,
            changeQuickRedirect,
            true,
            61377,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            AdapterChatRightGoodsInfoBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightGoodsInfoBinding) result.result;
        }
        // Attachment is always off here and done by hand below, so the result is the layout root
        // rather than the parent, and a non-null parent still supplies LayoutParams.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_goods_info, parent, false);
        // Passing true requires a non-null parent; with null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterChatRightGoodsInfoBinding.bind(root);
    }

    @NonNull
    public static AdapterChatRightGoodsInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},
            null,
            changeQuickRedirect,
            true,
            61378,
            new Class[]{View.class},
            AdapterChatRightGoodsInfoBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightGoodsInfoBinding) result.result;
        }
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        // A break out of this block skips the constructor and falls through to the exception; the
        // block's normal end is never reached because its last step returns.
        missingId: {
            id = ViewIds.img_message_status;
            // findViewById searches the root and its descendants, so null means this ID is nowhere
            // in the tree.
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            id = ViewIds.layout_goods_info;
            ZZRelativeLayout layoutGoodsInfo = rootView.findViewById(id);
            if (layoutGoodsInfo == null) {
                break missingId;
            }

            id = ViewIds.sdv_goods_image;
            ZZSimpleDraweeView sdvGoodsImage = rootView.findViewById(id);
            if (sdvGoodsImage == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_freight;
            ZZTextView tvFreight = rootView.findViewById(id);
            if (tvFreight == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_price;
            ZZTextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_title;
            ZZTextView tvGoodsTitle = rootView.findViewById(id);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ZZLinearLayout, for example a view
            // inflated from another layout.
            return new AdapterChatRightGoodsInfoBinding((ZZLinearLayout) rootView, imgMessageStatus,
                    layoutGoodsInfo, sdvGoodsImage, sdvUserIcon, tvFreight, tvGoodsPrice, tvGoodsTitle);
        }
        // Example: if img_message_status is found but layout_goods_info is not, id holds
        // ViewIds.layout_goods_info and the message carries that resource's full name. Views
        // missing after the first gap go unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
