/*
 * Binds the layout_agreement_dialog layout: a title, two dividers, two image-button-and-text
 * pairs, and negative and positive text views. inflate builds the layout and passes its root to
 * bind. bind looks up the nine children by id in a fixed nested order and throws, naming the id,
 * as soon as one is absent. Only after all nine are found is the root cast to ConstraintLayout and
 * stored for getRootView and getRoot. The two dividers are kept as plain View and take no cast,
 * while a wrong type for any other child fails its cast with ClassCastException.
 */
package com.ralsavex.login.databinding;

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
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.login.LayoutIds;
import app.login.ResourceIds;

public final class LayoutAgreementDialogBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect = null;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerVertical;
    /**
     * privacyDiyCheckbox with privacyDiyText, and privacySdkCheckbox with privacySdkText, form the
     * two pairs; bind checks each image button before its text.
     */
    @NonNull
    public final ZZImageButton privacyDiyCheckbox;
    @NonNull
    public final ExcludeFontPaddingTextView privacyDiyText;
    @NonNull
    public final ZZImageButton privacySdkCheckbox;
    @NonNull
    public final ExcludeFontPaddingTextView privacySdkText;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZTextView tvNegative;
    @NonNull
    public final ZZTextView tvPositive;
    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private: instances come only from bind, which passes only views it has found.
     */
    private LayoutAgreementDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull View dividerVertical, @NonNull ZZImageButton privacyDiyCheckbox, @NonNull ExcludeFontPaddingTextView privacyDiyText, @NonNull ZZImageButton privacySdkCheckbox, @NonNull ExcludeFontPaddingTextView privacySdkText, @NonNull ZZTextView tvNegative, @NonNull ZZTextView tvPositive, @NonNull ZZTextView tvTitle)
    {
        this.rootView = rootView;
        this.divider = divider;
        this.dividerVertical = dividerVertical;
        this.privacyDiyCheckbox = privacyDiyCheckbox;
        this.privacyDiyText = privacyDiyText;
        this.privacySdkCheckbox = privacySdkCheckbox;
        this.privacySdkText = privacySdkText;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutAgreementDialogBinding bind(@NonNull View rootView)
    {
        // Supported patch results are returned without any lookup; the inflate overloads and
        // getRoot repeat this check.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 50120, new Class[]{View.class}, LayoutAgreementDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAgreementDialogBinding) proxy.result;
        }
        // id always holds the id of the latest lookup, which is what the final throw reports.
        int id = ResourceIds.divider;
        View divider = rootView.findViewById(id);
        if (divider != null) {
            id = ResourceIds.divider_vertical;
            View dividerVertical = rootView.findViewById(id);
            if (dividerVertical != null) {
                id = ResourceIds.privacy_diy_checkbox;
                ZZImageButton privacyDiyCheckbox = (ZZImageButton) rootView.findViewById(id);
                if (privacyDiyCheckbox != null) {
                    id = ResourceIds.privacy_diy_text;
                    ExcludeFontPaddingTextView privacyDiyText = (ExcludeFontPaddingTextView) rootView.findViewById(id);
                    if (privacyDiyText != null) {
                        id = ResourceIds.privacy_sdk_checkbox;
                        // Example: if privacy_sdk_checkbox is missing, the remaining four lookups
                        // never run and the message names privacy_sdk_checkbox, even if later
                        // views are also absent.
                        ZZImageButton privacySdkCheckbox = (ZZImageButton) rootView.findViewById(id);
                        if (privacySdkCheckbox != null) {
                            id = ResourceIds.privacy_sdk_text;
                            ExcludeFontPaddingTextView privacySdkText = (ExcludeFontPaddingTextView) rootView.findViewById(id);
                            if (privacySdkText != null) {
                                id = ResourceIds.tv_negative;
                                ZZTextView tvNegative = (ZZTextView) rootView.findViewById(id);
                                if (tvNegative != null) {
                                    id = ResourceIds.tv_positive;
                                    ZZTextView tvPositive = (ZZTextView) rootView.findViewById(id);
                                    if (tvPositive != null) {
                                        id = ResourceIds.tv_title;
                                        ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
                                        if (tvTitle != null) {
                                            // A root that is not a ConstraintLayout fails here
                                            // with ClassCastException, after all children were
                                            // found.
                                            return new LayoutAgreementDialogBinding((ConstraintLayout) rootView, divider, dividerVertical, privacyDiyCheckbox, privacyDiyText, privacySdkCheckbox, privacySdkText, tvNegative, tvPositive, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the nine failed checks; getResourceName turns the number into the
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutAgreementDialogBinding inflate(@NonNull LayoutInflater inflater)
    {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 50118, new Class[]{LayoutInflater.class}, LayoutAgreementDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAgreementDialogBinding) proxy.result;
        }
        // Uses a null parent and no attachment, the only combination that is valid without a
        // parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50121, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public static LayoutAgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 50119, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAgreementDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAgreementDialogBinding) proxy.result;
        }
        // Inflation itself never attaches. The view is added afterwards only when asked, so a null
        // parent with attachToParent true fails with NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.layout_agreement_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
