/*
 * Ties one dialog layout to typed view fields so callers can reach its close button, title,
 * content text, top image, two operate buttons and dividers without looking them up again. The
 * inflate overloads inflate the layout and then pass its root to bind, which looks up each
 * required child by ID and fails on the first one that is missing. The root view fills both
 * rootView and background. Every public method first asks PatchProxy whether to substitute a
 * result and returns that result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogInterceptConfirmReceiptBinding implements ViewBinding {
    /**
     * Passed by every method in this class to PatchProxy.proxy, so all of them share this one
     * static redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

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
    public final ZZSimpleDraweeView commonDialogTopImage;

    @NonNull
    public final ZZView partLine;

    /**
     * Private, so bind is the only way to build an instance and every field has been checked as
     * non-null first.
     */
    private DialogInterceptConfirmReceiptBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout background,
            @NonNull ZZView commonDialogBtnMiddleDivider, @NonNull ZZImageView commonDialogCloseBtn,
            @NonNull ZZLinearLayout commonDialogContentLayout,
            @NonNull ZZTextView commonDialogContentText,
            @NonNull ZZTextView commonDialogOperateOneBtn,
            @NonNull ZZTextView commonDialogOperateTwoBtn,
            @NonNull ZZTextView commonDialogTitleText,
            @NonNull ZZSimpleDraweeView commonDialogTopImage, @NonNull ZZView partLine) {
        this.rootView = rootView;
        this.background = background;
        this.commonDialogBtnMiddleDivider = commonDialogBtnMiddleDivider;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogContentText = commonDialogContentText;
        this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTitleText = commonDialogTitleText;
        this.commonDialogTopImage = commonDialogTopImage;
        this.partLine = partLine;
    }

    @NonNull
    public static DialogInterceptConfirmReceiptBinding bind(@NonNull View rootView) {
        // When the proxy reports the call as supported, its result replaces the whole lookup
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6835, new Class[]{View.class}, DialogInterceptConfirmReceiptBinding.class);
        if (result.isSupported) {
            return (DialogInterceptConfirmReceiptBinding) result.result;
        }

        // Declared outside the labeled block so that after a break it still holds the ID of the
        // view that was not found.
        int id;
        missingId:
        {
            // Each step assigns id before calling findViewById, so the first missing view ends the
            // block with its own ID. If the divider and close button exist but the content layout
            // does not, id is R.id.a4v when the block exits.
            id = R.id.a4t;
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(id);
            if (commonDialogBtnMiddleDivider == null) {
                break missingId;
            }

            id = R.id.a4u;
            ZZImageView commonDialogCloseBtn = rootView.findViewById(id);
            if (commonDialogCloseBtn == null) {
                break missingId;
            }

            id = R.id.a4v;
            ZZLinearLayout commonDialogContentLayout = rootView.findViewById(id);
            if (commonDialogContentLayout == null) {
                break missingId;
            }

            id = R.id.a4w;
            ZZTextView commonDialogContentText = rootView.findViewById(id);
            if (commonDialogContentText == null) {
                break missingId;
            }

            id = R.id.a50;
            ZZTextView commonDialogOperateOneBtn = rootView.findViewById(id);
            if (commonDialogOperateOneBtn == null) {
                break missingId;
            }

            id = R.id.a51;
            ZZTextView commonDialogOperateTwoBtn = rootView.findViewById(id);
            if (commonDialogOperateTwoBtn == null) {
                break missingId;
            }

            id = R.id.a54;
            ZZTextView commonDialogTitleText = rootView.findViewById(id);
            if (commonDialogTitleText == null) {
                break missingId;
            }

            id = R.id.a55;
            ZZSimpleDraweeView commonDialogTopImage = rootView.findViewById(id);
            if (commonDialogTopImage == null) {
                break missingId;
            }

            id = R.id.cvl;
            ZZView partLine = rootView.findViewById(id);
            if (partLine == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as background. If the root is not a
            // ZZRelativeLayout, this cast throws ClassCastException rather than the missing-view
            // error.
            return new DialogInterceptConfirmReceiptBinding((ZZRelativeLayout) rootView, (ZZRelativeLayout) rootView,
                    commonDialogBtnMiddleDivider, commonDialogCloseBtn, commonDialogContentLayout,
                    commonDialogContentText, commonDialogOperateOneBtn, commonDialogOperateTwoBtn,
                    commonDialogTitleText, commonDialogTopImage, partLine);
        }
        // Reached only by a break. The resource name of the missing ID goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogInterceptConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6833, new Class[]{LayoutInflater.class}, DialogInterceptConfirmReceiptBinding.class);
        if (result.isSupported) {
            return (DialogInterceptConfirmReceiptBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unless the proxy supplies a view, this returns the same object as getRootLayout, typed
        // only as View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6836, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static DialogInterceptConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6834, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogInterceptConfirmReceiptBinding.class);
        if (result.isSupported) {
            return (DialogInterceptConfirmReceiptBinding) result.result;
        }

        // Passes false here so the parent, if any, only supplies layout params during inflation;
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.tx, parent, false);
        if (attachToParent) {
            // Attaches after inflation, so parent must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout missing any required ID throws here.
        return bind(root);
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }
}
