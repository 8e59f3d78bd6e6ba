/*
 * Binds the views of one dialog layout to typed fields: inflate builds the tree from R.layout.up
 * and passes its root to bind, which finds ten required children by id and hands them to the
 * private constructor. Every public method first calls PatchProxy.proxy with the shared static
 * changeQuickRedirect. When the returned result reports isSupported, the method returns that
 * result instead of running its own body. bind checks the ids in a fixed order and stops at the
 * first one not found, throwing a NullPointerException that names it. The root must be a
 * ZZRelativeLayout, because bind casts it when building the binding.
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
 * The constructor is called only from bind, after every lookup returned a non-null view, so each
 * field of a binding built here holds a found view.
 */
public final class DialogNormalTopSmallVBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; each call also passes its own
     * fixed number and parameter types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Looked up under the root by R.id.js, so here it is a child view, not the root itself.
     */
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

    private DialogNormalTopSmallVBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout background, @NonNull ZZView commonDialogBtnMiddleDivider,
            @NonNull ZZImageView commonDialogCloseBtn,
            @NonNull ZZLinearLayout commonDialogContentLayout,
            @NonNull ZZTextView commonDialogContentText,
            @NonNull ZZTextView commonDialogOperateOneBtn,
            @NonNull ZZTextView commonDialogOperateTwoBtn, @NonNull ZZTextView commonDialogTitleText,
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

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Instance method, so this and false go to the proxy; a supported result is cast to
        // ZZRelativeLayout even though View is given to the proxy as the return type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6940, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogNormalTopSmallVBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6937,
                new Class[]{LayoutInflater.class}, DialogNormalTopSmallVBinding.class);
        if (result.isSupported) {
            return (DialogNormalTopSmallVBinding) result.result;
        }
        // Passes no parent and no attach, so the returned root is detached and the caller must add
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNormalTopSmallVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6938,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogNormalTopSmallVBinding.class);
        if (result.isSupported) {
            return (DialogNormalTopSmallVBinding) result.result;
        }
        // attachToRoot is false even when attaching, so bind always receives the layout's own root
        // rather than the parent that the inflater would return if it did the attaching itself.
        View root = inflater.inflate(R.layout.up, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNormalTopSmallVBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6939,
                new Class[]{View.class}, DialogNormalTopSmallVBinding.class);
        if (result.isSupported) {
            return (DialogNormalTopSmallVBinding) result.result;
        }
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each break leaves this block with id holding the lookup that just failed; falling
        // through to the return means all ten views were found.
        missingId: {
            id = R.id.js;
            ZZRelativeLayout background = rootView.findViewById(R.id.js);
            if (background == null) {
                break missingId;
            }

            id = R.id.a4t;
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(R.id.a4t);
            if (commonDialogBtnMiddleDivider == null) {
                break missingId;
            }

            id = R.id.a4u;
            // For example, if the close button is absent, R.id.js and R.id.a4t are found, id
            // becomes R.id.a4u, this lookup returns null and the message names R.id.a4u.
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
            ZZView partLine = rootView.findViewById(R.id.cvl);
            if (partLine == null) {
                break missingId;
            }

            // rootView is cast only here, after every lookup, so a root that is not a
            // ZZRelativeLayout throws ClassCastException instead of the missing-view message.
            return new DialogNormalTopSmallVBinding((ZZRelativeLayout) rootView, background,
                    commonDialogBtnMiddleDivider, commonDialogCloseBtn, commonDialogContentLayout,
                    commonDialogContentText, commonDialogOperateOneBtn, commonDialogOperateTwoBtn,
                    commonDialogTitleText, commonDialogTopImage, partLine);
        }
        // getResourceName turns the recorded int into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is an exception, so no caller gets a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
