/*
 * Gives typed access to the views of the adapter_chat_left_goods_info_hunter layout: a goods block
 * with title, price and grade text, plus a user icon. Both inflate overloads end in bind. bind
 * looks up each of the five required children under the root and builds the binding only if all
 * are found. Each static method and getRoot first calls PatchProxy.proxy; when the result reports
 * isSupported, that object is returned and the method body is skipped.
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

public final class AdapterChatLeftGoodsInfoHunterBinding implements ViewBinding {
    /**
     * Static and non-final, so one value is shared by all instances and is passed to every
     * PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private; getRootView returns it with its ZZLinearLayout type and getRoot returns it as
     * a plain View.
     */
    @NonNull
    private final ZZLinearLayout rootView;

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
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private AdapterChatLeftGoodsInfoHunterBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZRelativeLayout layoutGoodsInfo, @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tvGoodsGrade, @NonNull ZZTextView tvGoodsPrice, @NonNull ZZTextView tvGoodsTitle) {
        this.rootView = rootView;
        this.layoutGoodsInfo = layoutGoodsInfo;
        this.sdvUserIcon = sdvUserIcon;
        this.tvGoodsGrade = tvGoodsGrade;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatLeftGoodsInfoHunterBinding inflate(@NonNull LayoutInflater inflater) {
        // The proxy gets the arguments, a null receiver because the method is static, a numeric
        // key that differs for each method here, and the parameter and return types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61264, new Class[]{LayoutInflater.class}, AdapterChatLeftGoodsInfoHunterBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftGoodsInfoHunterBinding) result.result;
        }
        // With no parent the root gets no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatLeftGoodsInfoHunterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61265, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatLeftGoodsInfoHunterBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftGoodsInfoHunterBinding) result.result;
        }
        // With attachToRoot false, inflate returns the layout root rather than parent, which is
        // what bind must receive; a non-null parent still supplies layout params.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_goods_info_hunter, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatLeftGoodsInfoHunterBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61266, new Class[]{View.class}, AdapterChatLeftGoodsInfoHunterBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftGoodsInfoHunterBinding) result.result;
        }
        // id holds the view id looked up last, so a missing view can be reported by name
        int id;
        // The first lookup that returns null breaks to the error path with id still naming that
        // view. For example, if tv_goods_price is absent, the three lookups before it succeed and
        // the exception names tv_goods_price.
        missingId: {
            id = ViewIds.layout_goods_info;
            // findViewById is generic, so a view with this id but a different class throws
            // ClassCastException here instead of the missing-view error.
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

            // The root must itself be a ZZLinearLayout, or this cast throws ClassCastException
            // even after all five lookups succeed.
            return new AdapterChatLeftGoodsInfoHunterBinding((ZZLinearLayout) rootView, layoutGoodsInfo,
                    sdvUserIcon, tvGoodsGrade, tvGoodsPrice, tvGoodsTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Same proxy check as the static methods, but with this as the receiver and no arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61267, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

}
