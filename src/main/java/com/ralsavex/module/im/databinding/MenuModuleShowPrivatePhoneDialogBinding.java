/*
 * Inflates the menu_module_show_private_phone_dialog resource, or wraps an existing tree, and
 * exposes its ZZRelativeLayout root plus nine children: a button, two image views, a nested
 * relative layout, four text views and a plain View. inflate always ends in bind, which resolves
 * the children one by one in declaration order and throws with the first missing id's resource
 * name instead of returning a partial binding. The two inflate overloads, bind and getRoot first
 * let PatchProxy supply the result when a patch covers them. Each view field is final and set once
 * in the private constructor.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class MenuModuleShowPrivatePhoneDialogBinding implements ViewBinding {
    // Hot-patch hook consulted at the start of each method.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root passed into bind; getRoot and getRootLayout return this one object.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Every view field below is looked up from the ViewIds constant of matching name and holds a
     * non-null view in any constructed binding.
     */
    @NonNull
    public final ZZButton btnDial;

    @NonNull
    public final ZZImageView ivAlarm;

    @NonNull
    public final ZZImageView ivClose;

    /**
     * Same class as the root but found by its own id, phone_dialog_content.
     */
    @NonNull
    public final ZZRelativeLayout phoneDialogContent;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvPhoneChangeTip;

    @NonNull
    public final ZZTextView tvPhoneTip;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Typed only as View, so any view class carrying view_divider0 satisfies the lookup without a
     * narrowing cast.
     */
    @NonNull
    public final View viewDivider0;

    /**
     * Private, so bind is the sole caller and the non-null guarantee holds for every argument.
     */
    private MenuModuleShowPrivatePhoneDialogBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZButton btnDial, @NonNull ZZImageView ivAlarm, @NonNull ZZImageView ivClose,
            @NonNull ZZRelativeLayout phoneDialogContent, @NonNull ZZTextView tvContent,
            @NonNull ZZTextView tvPhoneChangeTip, @NonNull ZZTextView tvPhoneTip,
            @NonNull ZZTextView tvTitle, @NonNull View viewDivider0) {
        this.rootView = rootView;
        this.btnDial = btnDial;
        this.ivAlarm = ivAlarm;
        this.ivClose = ivClose;
        this.phoneDialogContent = phoneDialogContent;
        this.tvContent = tvContent;
        this.tvPhoneChangeTip = tvPhoneChangeTip;
        this.tvPhoneTip = tvPhoneTip;
        this.tvTitle = tvTitle;
        this.viewDivider0 = viewDivider0;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so this and false are passed, unlike the null and true used by the static
        // methods.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61713,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Same root, typed as ZZRelativeLayout and not routed through PatchProxy.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuModuleShowPrivatePhoneDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61710,
                new Class[]{LayoutInflater.class}, MenuModuleShowPrivatePhoneDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleShowPrivatePhoneDialogBinding) result.result;
        }
        // With a null parent and no attach, the root's XML layout params are ignored by
        // LayoutInflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleShowPrivatePhoneDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61711,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                MenuModuleShowPrivatePhoneDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleShowPrivatePhoneDialogBinding) result.result;
        }
        // Inflated without attaching so the returned view is the layout's root; a non-null parent
        // still supplies LayoutParams.
        View root = inflater.inflate(LayoutRes2.menu_module_show_private_phone_dialog, parent, false);
        // Attaching is manual, so attachToParent true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree containing all nine ids; rootView must be a ZZRelativeLayout, checked only
     * by the cast after every child is found.
     */
    @NonNull
    public static MenuModuleShowPrivatePhoneDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61712,
                new Class[]{View.class}, MenuModuleShowPrivatePhoneDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleShowPrivatePhoneDialogBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.btn_dial;
            // findViewById's result is cast to the local's type, so a view of the wrong class with
            // this id throws ClassCastException instead of breaking out.
            ZZButton btnDial = rootView.findViewById(id);
            if (btnDial == null) {
                break missingId;
            }

            id = ViewIds.iv_alarm;
            ZZImageView ivAlarm = rootView.findViewById(id);
            if (ivAlarm == null) {
                break missingId;
            }

            id = ViewIds.iv_close;
            ZZImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.phone_dialog_content;
            ZZRelativeLayout phoneDialogContent = rootView.findViewById(id);
            if (phoneDialogContent == null) {
                break missingId;
            }

            // Example: if tv_content is absent, btn_dial through phone_dialog_content were already
            // found, the block exits here, and tv_phone_change_tip, tv_phone_tip, tv_title and
            // view_divider0 are never checked.
            id = ViewIds.tv_content;
            ZZTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_phone_change_tip;
            ZZTextView tvPhoneChangeTip = rootView.findViewById(id);
            if (tvPhoneChangeTip == null) {
                break missingId;
            }

            id = ViewIds.tv_phone_tip;
            ZZTextView tvPhoneTip = rootView.findViewById(id);
            if (tvPhoneTip == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.view_divider0;
            // Returns whatever view has this id, with no narrower type required.
            View viewDivider0 = rootView.findViewById(id);
            if (viewDivider0 == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null.
            return new MenuModuleShowPrivatePhoneDialogBinding((ZZRelativeLayout) rootView, btnDial,
                    ivAlarm, ivClose, phoneDialogContent, tvContent, tvPhoneChangeTip, tvPhoneTip,
                    tvTitle, viewDivider0);
        }
        // id still holds the failed lookup's value, so the message names the first missing view;
        // an id unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
