/*
 * Wraps an inflated dialog layout whose root is a ConstraintLayout and exposes its seven child
 * views as final fields. Either inflate overload leads to bind. bind finds each child by ID and
 * throws if any is absent, and only then builds the instance through the private constructor.
 * Every public method first asks PatchProxy.proxy and returns that result when isSupported is
 * true; otherwise it falls through to the normal path below.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class DialogAfaSettingBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; the normal code runs whenever the
     * returned result has isSupported false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZView commonDialogBtnMiddleDivider;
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

    /**
     * Private so that instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private DialogAfaSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZView commonDialogBtnMiddleDivider,
            @NonNull ZZLinearLayout commonDialogContentLayout,
            @NonNull ZZTextView commonDialogContentText,
            @NonNull ZZTextView commonDialogOperateOneBtn,
            @NonNull ZZTextView commonDialogOperateTwoBtn,
            @NonNull ZZTextView commonDialogTitleText,
            @NonNull ZZView partLine) {
        this.rootView = rootView;
        this.commonDialogBtnMiddleDivider = commonDialogBtnMiddleDivider;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogContentText = commonDialogContentText;
        this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTitleText = commonDialogTitleText;
        this.partLine = partLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The proxy is declared with View as its return class, yet the result is cast to
        // ConstraintLayout, so a supported result must be of that type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6644, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogAfaSettingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6641, new Class[]{LayoutInflater.class}, DialogAfaSettingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogAfaSettingBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment, so the caller must add getRoot to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAfaSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6642, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogAfaSettingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogAfaSettingBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than parent, which is what bind needs; parent is still passed so the root gets
        // layout params from it.
        View root = inflater.inflate(R.layout.se, parent, false);
        // Attachment is done by hand after inflation; with attachToParent true, parent must be
        // non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAfaSettingBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6643, new Class[]{View.class}, DialogAfaSettingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogAfaSettingBinding) proxyResult.result;
        }
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the failing ID,
        // so only the first missing view is reported. For example, if the content text is absent,
        // the divider and content layout were found and id equals R.id.a4w.
        missingId: {
            id = R.id.a4t;
            ZZView commonDialogBtnMiddleDivider = rootView.findViewById(id);
            if (commonDialogBtnMiddleDivider == null) {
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

            id = R.id.cvl;
            ZZView partLine = rootView.findViewById(id);
            if (partLine == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new DialogAfaSettingBinding((ConstraintLayout) rootView,
                    commonDialogBtnMiddleDivider, commonDialogContentLayout, commonDialogContentText,
                    commonDialogOperateOneBtn, commonDialogOperateTwoBtn, commonDialogTitleText,
                    partLine);
        }
        // getResourceName turns the numeric ID into its resource name, so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
