/*
 * Binds the dialog_login_info_verify layout to typed fields: a cancel button, a dialog title, and
 * three option rows, each with its own title text. inflate builds the view tree, and bind looks up
 * the eight required children in a fixed order and builds the holder. getRoot returns the root
 * layout, which is also exposed as background. Each method first calls PatchProxy with the static
 * changeQuickRedirect hook and, when the result reports isSupported, returns that result in place
 * of its own work.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class DialogLoginInfoVerifyBinding implements ViewBinding {
    /**
     * Static hook shared by all PatchProxy.proxy calls in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot through getRootLayout; it is the same object as background.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself, so background and rootView always refer to
     * one view.
     */
    @NonNull
    public final ZZLinearLayout background;

    @NonNull
    public final ZZTextView btnVerifyCancel;

    @NonNull
    public final ZZLinearLayout llCnVerify;

    @NonNull
    public final ZZLinearLayout llFaceVerify;

    @NonNull
    public final ZZLinearLayout llWxVerify;

    @NonNull
    public final TextView tvCnVerifyTitle;

    @NonNull
    public final ZZTextView tvDialogVerifyTitle;

    @NonNull
    public final TextView tvFaceVerifyTitle;

    @NonNull
    public final TextView tvWxVerifyTitle;

    /**
     * Private; bind calls it only after every lookup has returned non-null.
     */
    private DialogLoginInfoVerifyBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZLinearLayout background, @NonNull ZZTextView btnVerifyCancel, @NonNull ZZLinearLayout llCnVerify, @NonNull ZZLinearLayout llFaceVerify, @NonNull ZZLinearLayout llWxVerify, @NonNull TextView tvCnVerifyTitle, @NonNull ZZTextView tvDialogVerifyTitle, @NonNull TextView tvFaceVerifyTitle, @NonNull TextView tvWxVerifyTitle) {
        this.rootView = rootView;
        this.background = background;
        this.btnVerifyCancel = btnVerifyCancel;
        this.llCnVerify = llCnVerify;
        this.llFaceVerify = llFaceVerify;
        this.llWxVerify = llWxVerify;
        this.tvCnVerifyTitle = tvCnVerifyTitle;
        this.tvDialogVerifyTitle = tvDialogVerifyTitle;
        this.tvFaceVerifyTitle = tvFaceVerifyTitle;
        this.tvWxVerifyTitle = tvWxVerifyTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Without proxy support, getRoot falls through to the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50101, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static DialogLoginInfoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50098, new Class[]{LayoutInflater.class}, DialogLoginInfoVerifyBinding.class);
        if (proxyResult.isSupported) {
            return (DialogLoginInfoVerifyBinding) proxyResult.result;
        }
        // Leaves the view unattached by passing a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginInfoVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50099, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogLoginInfoVerifyBinding.class);
        if (proxyResult.isSupported) {
            return (DialogLoginInfoVerifyBinding) proxyResult.result;
        }
        // attachToRoot is false so the root is returned and attached by hand only when asked. A
        // true attachToParent then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.dialog_login_info_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginInfoVerifyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50100, new Class[]{View.class}, DialogLoginInfoVerifyBinding.class);
        if (proxyResult.isSupported) {
            return (DialogLoginInfoVerifyBinding) proxyResult.result;
        }
        // Throws ClassCastException if the layout's top view is not a ZZLinearLayout, before any
        // child lookup runs.
        ZZLinearLayout background = (ZZLinearLayout) rootView;
        // id is reassigned before each of the eight lookups, so the exception names the first
        // child found missing. For example, if the cancel button and the first two rows exist but
        // ll_wx_verify does not, the message names ll_wx_verify and later lookups never run.
        int id = ResourceIds.btn_verify_cancel;
        ZZTextView btnVerifyCancel = (ZZTextView) rootView.findViewById(id);
        if (btnVerifyCancel != null) {
            id = ResourceIds.ll_cn_verify;
            ZZLinearLayout llCnVerify = (ZZLinearLayout) rootView.findViewById(id);
            if (llCnVerify != null) {
                id = ResourceIds.ll_face_verify;
                ZZLinearLayout llFaceVerify = (ZZLinearLayout) rootView.findViewById(id);
                if (llFaceVerify != null) {
                    id = ResourceIds.ll_wx_verify;
                    ZZLinearLayout llWxVerify = (ZZLinearLayout) rootView.findViewById(id);
                    if (llWxVerify != null) {
                        id = ResourceIds.tv_cn_verify_title;
                        // The three option titles are cast to plain TextView, while the cancel
                        // button and dialog title are cast to ZZTextView; a view of another type
                        // throws ClassCastException.
                        TextView tvCnVerifyTitle = (TextView) rootView.findViewById(id);
                        if (tvCnVerifyTitle != null) {
                            id = ResourceIds.tv_dialog_verify_title;
                            ZZTextView tvDialogVerifyTitle = (ZZTextView) rootView.findViewById(id);
                            if (tvDialogVerifyTitle != null) {
                                id = ResourceIds.tv_face_verify_title;
                                TextView tvFaceVerifyTitle = (TextView) rootView.findViewById(id);
                                if (tvFaceVerifyTitle != null) {
                                    id = ResourceIds.tv_wx_verify_title;
                                    TextView tvWxVerifyTitle = (TextView) rootView.findViewById(id);
                                    if (tvWxVerifyTitle != null) {
                                        // The root is cast again for the rootView argument, giving
                                        // the same object that is passed as background.
                                        return new DialogLoginInfoVerifyBinding((ZZLinearLayout) rootView, background, btnVerifyCancel, llCnVerify, llFaceVerify, llWxVerify, tvCnVerifyTitle, tvDialogVerifyTitle, tvFaceVerifyTitle, tvWxVerifyTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; getResourceName turns that id
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return this.rootView;
    }
}
