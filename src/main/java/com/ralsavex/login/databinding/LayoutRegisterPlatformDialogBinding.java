/*
 * Binds the register platform dialog layout: it inflates that layout or takes an inflated view,
 * looks up eight required child views by id, and holds them with the root in final fields. The
 * inflate overloads both finish in bind, so lookup and failure behave the same however the binding
 * is made. Lookups run in a fixed order and stop at the first view not found, which is the one
 * named in the NullPointerException. As in the other bindings here, every public method first asks
 * PatchProxy whether a patch replaces it.
 */
package com.ralsavex.login.databinding;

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
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LayoutRegisterPlatformDialogBinding implements ViewBinding {
    /**
     * Static hook read by PatchProxy on every call; the method bodies run only when it reports no
     * supported patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Not a child view: bind fills this with the root itself, so it and rootView are the same
     * object.
     */
    @NonNull
    public final ZZRelativeLayout background;

    @NonNull
    public final ZZView commonDialogBtnMiddleDivider;

    @NonNull
    public final ZZImageView commonDialogCloseBtn;

    @NonNull
    public final ZZLinearLayout commonDialogContentLayout;

    /**
     * Like every field here it is final and non-null once bind succeeds, so callers need no null
     * checks after construction.
     */
    @NonNull
    public final ZZLinearLayout commonDialogContentWebviewContainer;

    @NonNull
    public final ZZTextView commonDialogOperateOneBtn;

    @NonNull
    public final ZZTextView commonDialogOperateTwoBtn;

    @NonNull
    public final ZZTextView commonDialogTitleText;

    @NonNull
    public final ZZView partLine;

    private LayoutRegisterPlatformDialogBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout background, @NonNull ZZView commonDialogBtnMiddleDivider,
            @NonNull ZZImageView commonDialogCloseBtn,
            @NonNull ZZLinearLayout commonDialogContentLayout,
            @NonNull ZZLinearLayout commonDialogContentWebviewContainer,
            @NonNull ZZTextView commonDialogOperateOneBtn,
            @NonNull ZZTextView commonDialogOperateTwoBtn, @NonNull ZZTextView commonDialogTitleText,
            @NonNull ZZView partLine) {
        this.rootView = rootView;
        this.background = background;
        this.commonDialogBtnMiddleDivider = commonDialogBtnMiddleDivider;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogContentWebviewContainer = commonDialogContentWebviewContainer;
        this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTitleText = commonDialogTitleText;
        this.partLine = partLine;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50149, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutRegisterPlatformDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 50146, new Class[]{LayoutInflater.class}, LayoutRegisterPlatformDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutRegisterPlatformDialogBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment; the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRegisterPlatformDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 50147, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutRegisterPlatformDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutRegisterPlatformDialogBinding) proxyResult.result;
        }
        // The parent is passed only for layout params; attachToRoot stays false so the root is
        // added by addView below when attachToParent is set, and bind always receives the layout's
        // own root.
        View root = inflater.inflate(LayoutIds.layout_register_platform_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRegisterPlatformDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 50148, new Class[]{View.class}, LayoutRegisterPlatformDialogBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutRegisterPlatformDialogBinding) proxyResult.result;
        }

        // Keeps the id being looked up so a missing view can be named in the error.
        int id;
        // Each lookup stores its id first, so a break out of this block leaves id pointing at the
        // first view that was not found; for example, if the close button is absent, the divider
        // lookup has passed, id holds common_dialog_close_btn and the later ids are never tried.
        missingId: {
            // The root doubles as the background; this cast throws ClassCastException, not the
            // missing-view error, when the view passed in is not a ZZRelativeLayout.
            ZZRelativeLayout background = (ZZRelativeLayout) rootView;

            id = ResourceIds.common_dialog_btn_middle_divider;
            // findViewById searches the root and its descendants and returns the first match, so a
            // duplicated id binds whichever view it meets first.
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(id);
            if (commonDialogBtnMiddleDivider == null) {
                break missingId;
            }

            id = ResourceIds.common_dialog_close_btn;
            ZZImageView commonDialogCloseBtn = rootView.findViewById(id);
            if (commonDialogCloseBtn == null) {
                break missingId;
            }

            id = ResourceIds.common_dialog_content_layout;
            ZZLinearLayout commonDialogContentLayout = rootView.findViewById(id);
            if (commonDialogContentLayout == null) {
                break missingId;
            }

            id = ResourceIds.common_dialog_content_webview_container;
            ZZLinearLayout commonDialogContentWebviewContainer = rootView.findViewById(id);
            if (commonDialogContentWebviewContainer == null) {
                break missingId;
            }

            id = ResourceIds.common_dialog_operate_one_btn;
            ZZTextView commonDialogOperateOneBtn = rootView.findViewById(id);
            if (commonDialogOperateOneBtn == null) {
                break missingId;
            }

            id = ResourceIds.common_dialog_operate_two_btn;
            ZZTextView commonDialogOperateTwoBtn = rootView.findViewById(id);
            if (commonDialogOperateTwoBtn == null) {
                break missingId;
            }

            id = ResourceIds.common_dialog_title_text;
            ZZTextView commonDialogTitleText = rootView.findViewById(id);
            if (commonDialogTitleText == null) {
                break missingId;
            }

            id = ResourceIds.part_line;
            ZZView partLine = rootView.findViewById(id);
            if (partLine == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root is passed twice, once as
            // rootView and once as background.
            return new LayoutRegisterPlatformDialogBinding((ZZRelativeLayout) rootView, background,
                    commonDialogBtnMiddleDivider, commonDialogCloseBtn,
                    commonDialogContentLayout, commonDialogContentWebviewContainer,
                    commonDialogOperateOneBtn, commonDialogOperateTwoBtn, commonDialogTitleText,
                    partLine);
        }
        // Resolves the stored numeric id to its resource name so the message says which required
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
