/*
 * Inflates LayoutRes2.adapter_chat_left_goods_info and collects seven of its child views into
 * public final fields. The path runs from inflate(inflater) with a null parent, through
 * inflate(inflater, parent, attachToParent), to bind(root). bind looks up every view by its
 * ViewIds entry and passes them to the private constructor. Each public method except
 * getRootLayout asks PatchProxy first, using the shared static changeQuickRedirect, and returns
 * the patch's result when isSupported is set. A missing view makes bind throw a
 * NullPointerException that names its resource.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftGoodsInfoBinding implements ViewBinding {
    /**
     * One static value shared by all instances and by the static factory methods, which each pass
     * it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned as ZZLinearLayout by getRootLayout and as a View by getRoot.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZButton btnCallPhone;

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
     * Private, so outside a patch only bind builds instances. tvFreight, tvGoodsPrice and
     * tvGoodsTitle share a type, so reordering them in bind's call would compile yet bind the
     * wrong views.
     */
    private AdapterChatLeftGoodsInfoBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZButton btnCallPhone,
            @NonNull ZZRelativeLayout layoutGoodsInfo, @NonNull ZZSimpleDraweeView sdvGoodsImage,
            @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tvFreight, @NonNull ZZTextView tvGoodsPrice,
            @NonNull ZZTextView tvGoodsTitle) {
        this.rootView = rootView;
        this.btnCallPhone = btnCallPhone;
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
        // A patch result, when supported, replaces the body. Otherwise this defers to
        // getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61263, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterChatLeftGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61260,
                new Class[]{LayoutInflater.class}, AdapterChatLeftGoodsInfoBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftGoodsInfoBinding) result.result;
        }
        // Delegates with a null parent and false, so no parent LayoutParams are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatLeftGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument travels boxed as a Byte of 1 or 0, next to boolean.class in the
        // type array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61261,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterChatLeftGoodsInfoBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftGoodsInfoBinding) result.result;
        }
        // Inflating with attachToRoot false makes the call return the layout's own root, which
        // bind needs. The parent, when given, only supplies LayoutParams.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_goods_info, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatLeftGoodsInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61262,
                new Class[]{View.class}, AdapterChatLeftGoodsInfoBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftGoodsInfoBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before its lookup, so the first view found missing, in this order,
        // is the one reported. If btn_call_phone is present but layout_goods_info is not, the loop
        // breaks with id equal to ViewIds.layout_goods_info.
        missingId: {
            id = ViewIds.btn_call_phone;
            ZZButton btnCallPhone = rootView.findViewById(id);
            if (btnCallPhone == null) {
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

            // Runs only when all seven lookups returned views. The root must be a ZZLinearLayout,
            // or the cast throws ClassCastException.
            return new AdapterChatLeftGoodsInfoBinding((ZZLinearLayout) rootView, btnCallPhone, layoutGoodsInfo,
                    sdvGoodsImage, sdvUserIcon, tvFreight, tvGoodsPrice, tvGoodsTitle);
        }
        // The resource name is looked up only on this failure path and appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }
}
