/*
 * Wraps the dialog_im_copy_select layout as a ViewBinding: a ZZLinearLayout root and three
 * required ZZTextView children. Both inflate overloads end in bind. A caller can also call bind on
 * a view it already has. bind is the only caller of the private constructor. Each public method
 * first calls PatchProxy.proxy with the shared static changeQuickRedirect; whenever isSupported is
 * true, it returns the proxied result and skips its own body.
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

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class DialogImCopySelectBinding implements ViewBinding {
    /**
     * This field is public and static, and nothing in this class assigns it. Every
     * PatchProxy.proxy call here reads it, so all instances and the static factories share one
     * value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView btnCancel;

    @NonNull
    public final ZZTextView tvCopyMobile;

    @NonNull
    public final ZZTextView tvCopyWechat;

    private DialogImCopySelectBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView btnCancel, @NonNull ZZTextView tvCopyMobile,
            @NonNull ZZTextView tvCopyWechat) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.tvCopyMobile = tvCopyMobile;
        this.tvCopyWechat = tvCopyWechat;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61515, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogImCopySelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61512, new Class[]{LayoutInflater.class}, DialogImCopySelectBinding.class);
        if (result.isSupported) {
            return (DialogImCopySelectBinding) result.result;
        }
        // This passes no parent and no attach, so the layout root's own layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImCopySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61513, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, DialogImCopySelectBinding.class);
        if (result.isSupported) {
            return (DialogImCopySelectBinding) result.result;
        }
        // attachToRoot is false here, but parent is still used to build the root's layout params.
        // Attaching is done by hand below so that bind always gets the layout root; with
        // attachToRoot true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(LayoutRes2.dialog_im_copy_select, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImCopySelectBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61514, new Class[]{View.class}, DialogImCopySelectBinding.class);
        if (result.isSupported) {
            return (DialogImCopySelectBinding) result.result;
        }
        // Leaving the block means a required view was not found; id holds its id.
        int id;
        missingId: {
            // The lookups run in this order and stop at the first miss. For example, if btn_cancel
            // is found but tv_copy_mobile is not, id stays at ViewIds.tv_copy_mobile,
            // tv_copy_wechat is never looked up, and the exception names tv_copy_mobile.
            id = ViewIds.btn_cancel;
            ZZTextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = ViewIds.tv_copy_mobile;
            ZZTextView tvCopyMobile = rootView.findViewById(id);
            if (tvCopyMobile == null) {
                break missingId;
            }

            id = ViewIds.tv_copy_wechat;
            ZZTextView tvCopyWechat = rootView.findViewById(id);
            if (tvCopyWechat == null) {
                break missingId;
            }

            // This is reached only when all three children were found. The cast throws
            // ClassCastException if the bound view is not a ZZLinearLayout.
            return new DialogImCopySelectBinding((ZZLinearLayout) rootView, btnCancel,
                    tvCopyMobile, tvCopyWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
