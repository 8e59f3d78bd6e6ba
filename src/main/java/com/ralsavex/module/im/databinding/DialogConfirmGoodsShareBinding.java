/*
 * Wraps the dialog_confirm_goods_share layout, a relative-layout root holding a title, content
 * text inside a content layout, two operation buttons, a close image and two divider views.
 * inflate builds the view tree and passes it to bind, and bind can also be called on an existing
 * view. bind checks the eight children and builds the instance. Apart from getRootLayout, each
 * method first calls PatchProxy.proxy with the static changeQuickRedirect. When isSupported is
 * set, the method returns the proxied result instead of running its body.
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
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class DialogConfirmGoodsShareBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZRelativeLayout background;

    @NonNull
    public final ZZView commonDialogBtnMiddleDivider;

    @NonNull
    public final ZZImageView commonDialogCloseBtn;

    @NonNull
    public final ZZLinearLayout commonDialogContentLayout;

    @NonNull
    public final ZZTextView commonDialogContentText;

    @NonNull
    public final ZZTextView commonDialogOperateOneBtn;

    @NonNull
    public final ZZTextView commonDialogOperateTwoBtn;

    @NonNull
    public final ZZTextView commonDialogTitleText;

    @NonNull
    public final ZZView partLine;

    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Private; bind is its one caller here and passes the root twice, once as rootView and once as
     * background.
     */
    private DialogConfirmGoodsShareBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZRelativeLayout background,
                                           @NonNull ZZView commonDialogBtnMiddleDivider,
                                           @NonNull ZZImageView commonDialogCloseBtn,
                                           @NonNull ZZLinearLayout commonDialogContentLayout,
                                           @NonNull ZZTextView commonDialogContentText,
                                           @NonNull ZZTextView commonDialogOperateOneBtn,
                                           @NonNull ZZTextView commonDialogOperateTwoBtn,
                                           @NonNull ZZTextView commonDialogTitleText, @NonNull ZZView partLine) {
        this.rootView = rootView;
        this.background = background;
        this.commonDialogBtnMiddleDivider = commonDialogBtnMiddleDivider;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogContentText = commonDialogContentText;
        this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTitleText = commonDialogTitleText;
        this.partLine = partLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this as the receiver and an empty argument list, since getRoot is an instance
        // method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 61503, new Class[]{}, View.class);
        if(proxyResult.isSupported) {
             return (View) proxyResult.result;
        }
        return getRootLayout();
    }

	@NonNull
    public static DialogConfirmGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61500, new Class[]{LayoutInflater.class}, DialogConfirmGoodsShareBinding.class);
        if(proxyResult.isSupported) {
             return (DialogConfirmGoodsShareBinding) proxyResult.result;
        }
        // Same as the three-argument form with a null parent and attachToParent false, so the root
        // stays detached and gets no parent layout params.
        return DialogConfirmGoodsShareBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 for true and 0 for false, to fit the Object
        // argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61501, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogConfirmGoodsShareBinding.class);
        if(proxyResult.isSupported) {
             return (DialogConfirmGoodsShareBinding) proxyResult.result;
        }
        // attachToRoot is kept false so the returned view is the layout root that bind needs.
        // Attaching is done afterwards by addView, so a true flag requires a non-null parent.
        View root = inflater.inflate(LayoutRes2.dialog_confirm_goods_share, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmGoodsShareBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61502, new Class[]{View.class}, DialogConfirmGoodsShareBinding.class);
        if(proxyResult.isSupported) {
             return (DialogConfirmGoodsShareBinding) proxyResult.result;
        }
        int viewId;
        // This cast runs before any lookup, so a root that is not a ZZRelativeLayout fails with
        // ClassCastException before any missing child is checked.
        ZZRelativeLayout background = (ZZRelativeLayout) rootView;

        // Each lookup stores its id in viewId first, so a break leaves the id of the first missing
        // child. For example, if part_line and the close button are both absent, the exception
        // names common_dialog_close_btn because it is searched earlier.
        missingId: {
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(viewId = ViewIds.common_dialog_btn_middle_divider);
            if (commonDialogBtnMiddleDivider == null)
                break missingId;
            ZZImageView commonDialogCloseBtn = rootView.findViewById(viewId = ViewIds.common_dialog_close_btn);
            if (commonDialogCloseBtn == null)
                break missingId;
            ZZLinearLayout commonDialogContentLayout = rootView.findViewById(viewId = ViewIds.common_dialog_content_layout);
            if (commonDialogContentLayout == null)
                break missingId;
            ZZTextView commonDialogContentText = rootView.findViewById(viewId = ViewIds.common_dialog_content_text);
            if (commonDialogContentText == null)
                break missingId;
            ZZTextView commonDialogOperateOneBtn = rootView.findViewById(viewId = ViewIds.common_dialog_operate_one_btn);
            if (commonDialogOperateOneBtn == null)
                break missingId;
            ZZTextView commonDialogOperateTwoBtn = rootView.findViewById(viewId = ViewIds.common_dialog_operate_two_btn);
            if (commonDialogOperateTwoBtn == null)
                break missingId;
            ZZTextView commonDialogTitleText = rootView.findViewById(viewId = ViewIds.common_dialog_title_text);
            if (commonDialogTitleText == null)
                break missingId;
            ZZView partLine = rootView.findViewById(viewId = ViewIds.part_line);
            if (partLine == null)
                break missingId;
            // The root is cast again for rootView; the earlier cast has already shown that it
            // succeeds.
            return new DialogConfirmGoodsShareBinding((ZZRelativeLayout) rootView, background, commonDialogBtnMiddleDivider,
                    commonDialogCloseBtn, commonDialogContentLayout, commonDialogContentText, commonDialogOperateOneBtn,
                    commonDialogOperateTwoBtn, commonDialogTitleText, partLine);
        }
        // Only reached by a break; getResourceName turns the id into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

	@NonNull
    public ZZRelativeLayout getRootLayout() {
        // Returns the stored root directly, without a proxy check.
        return rootView;
    }
}
