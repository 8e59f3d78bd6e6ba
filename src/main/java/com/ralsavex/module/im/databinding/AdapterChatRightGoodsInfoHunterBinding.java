/*
 * Binds the inflated hunter goods-info chat row to six typed child views held in final fields. A
 * caller either inflates the layout or passes an existing root to bind. Both paths end in a lookup
 * of every child by ID and a private constructor that runs only when all six lookups succeed.
 * Before any body runs, each public method offers the call to PatchProxy with the class-wide
 * changeQuickRedirect, and a result flagged isSupported is returned as is.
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

public final class AdapterChatRightGoodsInfoHunterBinding implements ViewBinding {
    /**
     * One static value for the whole class, read by each of the four proxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held privately and exposed through getRoot and getRootView, which return the same object.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgMessageStatus;
    @NonNull
    public final ZZRelativeLayout layoutGoodsInfo;
    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;
    @NonNull
    public final ZZTextView tvGoodsGrade;
    @NonNull
    public final ZZTextView tvGoodsPrice;
    @NonNull
    public final ZZTextView tvGoodsTitle;

    /**
     * Only bind calls this, after each lookup has returned a non-null view.
     */
    private AdapterChatRightGoodsInfoHunterBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZImageView imgMessageStatus,
        @NonNull ZZRelativeLayout layoutGoodsInfo,
        @NonNull ZZSimpleDraweeView sdvUserIcon,
        @NonNull ZZTextView tvGoodsGrade,
        @NonNull ZZTextView tvGoodsPrice,
        @NonNull ZZTextView tvGoodsTitle) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
        this.layoutGoodsInfo = layoutGoodsInfo;
        this.sdvUserIcon = sdvUserIcon;
        this.tvGoodsGrade = tvGoodsGrade;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this with the static flag false, because getRoot is the only instance method that
        // is proxied.
        PatchProxyResult result = PatchProxy.proxy(new Object[0],
            this,
            changeQuickRedirect,
            false,
            61383,
            new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    /**
     * Narrower return type than the interface's getRoot, and it has no proxy step of its own.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightGoodsInfoHunterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},
            null,
            changeQuickRedirect,
            true,
            61380,
            new Class[]{LayoutInflater.class},
            AdapterChatRightGoodsInfoHunterBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightGoodsInfoHunterBinding) result.result;
        }
                        // Delegates with no parent and no attachment, so the root view comes back
                        // detached.
                        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightGoodsInfoHunterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent is packed as Byte 1 or 0 to fit the Object array; the Class array keeps
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null,
            changeQuickRedirect,
            true,
            61381,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            AdapterChatRightGoodsInfoHunterBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightGoodsInfoHunterBinding) result.result;
        }
        // The parent is passed only so LayoutParams can be built from it; attaching is left to the
        // branch below so the return value stays the row root.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_goods_info_hunter, parent, false);
        // true with a null parent reaches addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterChatRightGoodsInfoHunterBinding.bind(root);
    }

    @NonNull
    public static AdapterChatRightGoodsInfoHunterBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},
            null,
            changeQuickRedirect,
            true,
            61382,
            new Class[]{View.class},
            AdapterChatRightGoodsInfoHunterBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightGoodsInfoHunterBinding) result.result;
        }
        // Updated before each findViewById, so at a break it identifies the lookup that failed.
        int id;
        // Every null check breaks to the code after this block; only a complete set reaches the
        // return inside it.
        missingId: {
            id = ViewIds.img_message_status;
            // Found within the root or any descendant; null means the layout has no view with this
            // ID.
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            id = ViewIds.layout_goods_info;
            ZZRelativeLayout layoutGoodsInfo = rootView.findViewById(id);
            if (layoutGoodsInfo == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_goods_grade;
            ZZTextView tvGoodsGrade = rootView.findViewById(id);
            if (tvGoodsGrade == null) {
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

            // The cast fails with ClassCastException when the given root is some other view type.
            return new AdapterChatRightGoodsInfoHunterBinding((ZZLinearLayout) rootView, imgMessageStatus,
                    layoutGoodsInfo, sdvUserIcon, tvGoodsGrade, tvGoodsPrice, tvGoodsTitle);
        }
        // Example: if every view up to tv_goods_grade is found but tv_goods_price is absent, id
        // equals ViewIds.tv_goods_price and its resource name is put into the exception text. Any
        // later missing views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
