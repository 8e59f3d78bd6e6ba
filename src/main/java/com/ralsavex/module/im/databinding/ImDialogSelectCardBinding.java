/*
 * Binds the im_dialog_select_card layout to typed fields: a ZZLinearLayout root holding three
 * ZZLinearLayout rows, four text views and a cancel text view among them. inflate builds the view
 * tree and passes its root to bind. bind resolves seven ids one after another and returns a
 * binding only if none is missing; otherwise it throws with the missing id's resource name. Each
 * public method first lets PatchProxy, driven by the shared static changeQuickRedirect, supply a
 * replacement result.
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
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

public final class ImDialogSelectCardBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is also the view handed to bind, cast to ZZLinearLayout there, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvCancel;

    @NonNull
    public final ZZTextView tvPhone;

    @NonNull
    public final ZZTextView tvQqNum;

    @NonNull
    public final ZZTextView tvWeChat;

    @NonNull
    public final ZZLinearLayout viewPhone;

    @NonNull
    public final ZZLinearLayout viewQq;

    @NonNull
    public final ZZLinearLayout viewWeixin;

    /**
     * Private: bind is the only caller, and it passes only views already found non-null.
     */
    private ImDialogSelectCardBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView tvCancel, @NonNull ZZTextView tvPhone, @NonNull ZZTextView tvQqNum,
            @NonNull ZZTextView tvWeChat, @NonNull ZZLinearLayout viewPhone,
            @NonNull ZZLinearLayout viewQq, @NonNull ZZLinearLayout viewWeixin) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvPhone = tvPhone;
        this.tvQqNum = tvQqNum;
        this.tvWeChat = tvWeChat;
        this.viewPhone = viewPhone;
        this.viewQq = viewQq;
        this.viewWeixin = viewWeixin;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61579,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ImDialogSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61576,
                new Class[]{LayoutInflater.class}, ImDialogSelectCardBinding.class);
        if (result.isSupported) {
            return (ImDialogSelectCardBinding) result.result;
        }
        // Equivalent to inflate(inflater, null, false), so the root is neither attached nor given
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImDialogSelectCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61577,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ImDialogSelectCardBinding.class);
        if (result.isSupported) {
            return (ImDialogSelectCardBinding) result.result;
        }
        // Passing false keeps the inflater from attaching; parent, if present, only contributes
        // layout params.
        View root = inflater.inflate(LayoutRes2.im_dialog_select_card, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImDialogSelectCardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61578,
                new Class[]{View.class}, ImDialogSelectCardBinding.class);
        if (result.isSupported) {
            return (ImDialogSelectCardBinding) result.result;
        }
        // Tracks the id being looked up, so a break leaves it pointing at the missing view.
        int id;
        // Seven lookups run in a fixed order, and the first null jumps past the return to the
        // throw. For instance, with tv_cancel present but tv_phone absent, id holds
        // ViewIds.tv_phone and the message names that resource.
        missingId: {
            id = ViewIds.tv_cancel;
            ZZTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_phone;
            ZZTextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = ViewIds.tv_qq_num;
            ZZTextView tvQqNum = rootView.findViewById(id);
            if (tvQqNum == null) {
                break missingId;
            }

            id = ViewIds.tv_we_chat;
            ZZTextView tvWeChat = rootView.findViewById(id);
            if (tvWeChat == null) {
                break missingId;
            }

            id = ViewIds.view_phone;
            ZZLinearLayout viewPhone = rootView.findViewById(id);
            if (viewPhone == null) {
                break missingId;
            }

            id = ViewIds.view_qq;
            ZZLinearLayout viewQq = rootView.findViewById(id);
            if (viewQq == null) {
                break missingId;
            }

            id = ViewIds.view_weixin;
            ZZLinearLayout viewWeixin = rootView.findViewById(id);
            if (viewWeixin == null) {
                break missingId;
            }

            // All seven views exist; the root cast happens only now, after the lookups.
            return new ImDialogSelectCardBinding((ZZLinearLayout) rootView, tvCancel, tvPhone,
                    tvQqNum, tvWeChat, viewPhone, viewQq, viewWeixin);
        }
        // Resolving the name here makes the failure message read as a resource name rather than a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
