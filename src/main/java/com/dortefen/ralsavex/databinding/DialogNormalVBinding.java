/*
 * Binds a dialog layout's views to typed fields: inflate builds R.layout.ur and passes its root to
 * bind, which uses the root itself as background and finds nine children by id. Before doing its
 * own work, each public method asks PatchProxy.proxy with the shared static changeQuickRedirect
 * and returns that result if it reports isSupported. bind walks the ids in a fixed order and
 * throws a NullPointerException naming the first one not found. partLine is held as a plain View,
 * so any view class with R.id.cvl satisfies it, while the other children must match their declared
 * types.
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

/**
 * A binding exists only after bind found all nine children, since the private constructor is
 * called nowhere else here.
 */
public final class DialogNormalVBinding implements ViewBinding {
    /**
     * Static hook shared by every PatchProxy.proxy call below, each of which passes its own fixed
     * number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot; it is the same object bind passes as background.
     */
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

    /**
     * Typed as View, not ZZView, so no cast can fail on this lookup.
     */
    @NonNull
    public final View partLine;

    private DialogNormalVBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout background, @NonNull ZZView commonDialogBtnMiddleDivider,
            @NonNull ZZImageView commonDialogCloseBtn,
            @NonNull ZZLinearLayout commonDialogContentLayout,
            @NonNull ZZTextView commonDialogContentText,
            @NonNull ZZTextView commonDialogOperateOneBtn,
            @NonNull ZZTextView commonDialogOperateTwoBtn, @NonNull ZZTextView commonDialogTitleText,
            @NonNull ZZSimpleDraweeView commonDialogTopImage, @NonNull View partLine) {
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

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Being an instance method, it passes this and false; a supported result must be a
        // ZZRelativeLayout, as it is cast to one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6948, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogNormalVBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6945,
                new Class[]{LayoutInflater.class}, DialogNormalVBinding.class);
        if (result.isSupported) {
            return (DialogNormalVBinding) result.result;
        }
        // Inflates with no parent and does not attach, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNormalVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, inside the argument array given to the proxy.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6946,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogNormalVBinding.class);
        if (result.isSupported) {
            return (DialogNormalVBinding) result.result;
        }
        // The inflater is told not to attach, so the value passed to bind is the layout's root and
        // not the parent.
        View root = inflater.inflate(R.layout.ur, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNormalVBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6947,
                new Class[]{View.class}, DialogNormalVBinding.class);
        if (result.isSupported) {
            return (DialogNormalVBinding) result.result;
        }
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // On any break, id names the view that was just not found; falling through to the return
        // means every lookup passed.
        missingId: {
            // This cast runs first, so a root that is not a ZZRelativeLayout throws
            // ClassCastException before any id is looked up.
            ZZRelativeLayout background = (ZZRelativeLayout) rootView;
            id = R.id.a4t;
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(R.id.a4t);
            if (commonDialogBtnMiddleDivider == null) {
                break missingId;
            }

            id = R.id.a4u;
            // For example, if R.id.a4t is found but nothing has R.id.a4u, id is R.id.a4u when the
            // block exits and the exception names it.
            ZZImageView commonDialogCloseBtn = rootView.findViewById(R.id.a4u);
            if (commonDialogCloseBtn == null) {
                break missingId;
            }

            id = R.id.a4v;
            ZZLinearLayout commonDialogContentLayout = rootView.findViewById(R.id.a4v);
            if (commonDialogContentLayout == null) {
                break missingId;
            }

            id = R.id.a4w;
            ZZTextView commonDialogContentText = rootView.findViewById(R.id.a4w);
            if (commonDialogContentText == null) {
                break missingId;
            }

            id = R.id.a50;
            ZZTextView commonDialogOperateOneBtn = rootView.findViewById(R.id.a50);
            if (commonDialogOperateOneBtn == null) {
                break missingId;
            }

            id = R.id.a51;
            ZZTextView commonDialogOperateTwoBtn = rootView.findViewById(R.id.a51);
            if (commonDialogOperateTwoBtn == null) {
                break missingId;
            }

            id = R.id.a54;
            ZZTextView commonDialogTitleText = rootView.findViewById(R.id.a54);
            if (commonDialogTitleText == null) {
                break missingId;
            }

            id = R.id.a55;
            ZZSimpleDraweeView commonDialogTopImage = rootView.findViewById(R.id.a55);
            if (commonDialogTopImage == null) {
                break missingId;
            }

            id = R.id.cvl;
            // The last lookup; only a missing id can fail here, never a type mismatch.
            View partLine = rootView.findViewById(R.id.cvl);
            if (partLine == null) {
                break missingId;
            }

            return new DialogNormalVBinding((ZZRelativeLayout) rootView, background,
                    commonDialogBtnMiddleDivider, commonDialogCloseBtn, commonDialogContentLayout,
                    commonDialogContentText, commonDialogOperateOneBtn, commonDialogOperateTwoBtn,
                    commonDialogTitleText, commonDialogTopImage, partLine);
        }
        // getResourceName supplies the resource's full name for the message from the recorded int.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned with a missing child; the caller gets this exception
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
