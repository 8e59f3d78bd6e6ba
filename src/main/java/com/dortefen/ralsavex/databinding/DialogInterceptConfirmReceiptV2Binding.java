/*
 * Ties a second dialog layout to typed view fields: a close button, title, content text, two
 * operate buttons and a divider line. The two inflate overloads inflate the layout and pass its
 * root to bind, which checks each required child by ID before building the binding. The root fills
 * both rootView and background. Every public method first offers the call to PatchProxy and
 * returns its result when it is marked supported.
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogInterceptConfirmReceiptV2Binding implements ViewBinding {
    /**
     * Shared as the redirect argument in each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZRelativeLayout background;

    @NonNull
    public final ZZImageView commonDialogCloseBtn;

    @NonNull
    public final ZZLinearLayout commonDialogContentLayout;

    @NonNull
    public final ZZTextView commonDialogContentText;

    @NonNull
    public final CommonStyleButton commonDialogOperateOneBtn;

    @NonNull
    public final CommonStyleButton commonDialogOperateTwoBtn;

    @NonNull
    public final ZZTextView commonDialogTitleText;

    @NonNull
    public final ZZView partLine;

    /**
     * Only bind calls this, after every argument has been found to be non-null.
     */
    private DialogInterceptConfirmReceiptV2Binding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout background,
            @NonNull ZZImageView commonDialogCloseBtn,
            @NonNull ZZLinearLayout commonDialogContentLayout,
            @NonNull ZZTextView commonDialogContentText,
            @NonNull CommonStyleButton commonDialogOperateOneBtn,
            @NonNull CommonStyleButton commonDialogOperateTwoBtn,
            @NonNull ZZTextView commonDialogTitleText, @NonNull ZZView partLine) {
        this.rootView = rootView;
        this.background = background;
        this.commonDialogCloseBtn = commonDialogCloseBtn;
        this.commonDialogContentLayout = commonDialogContentLayout;
        this.commonDialogContentText = commonDialogContentText;
        this.commonDialogOperateOneBtn = commonDialogOperateOneBtn;
        this.commonDialogOperateTwoBtn = commonDialogOperateTwoBtn;
        this.commonDialogTitleText = commonDialogTitleText;
        this.partLine = partLine;
    }

    @NonNull
    public static DialogInterceptConfirmReceiptV2Binding bind(@NonNull View rootView) {
        // A supported proxy result is returned as is, skipping the view lookups.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6839, new Class[]{View.class}, DialogInterceptConfirmReceiptV2Binding.class);
        if (result.isSupported) {
            return (DialogInterceptConfirmReceiptV2Binding) result.result;
        }

        // Kept outside the labeled block so the catch-up code after it knows which ID failed.
        int id;
        missingId:
        {
            // Unlike the first layout's binding, there is no middle divider or top image lookup
            // here. The lookups begin at the close button and run in field order.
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
            CommonStyleButton commonDialogOperateOneBtn = rootView.findViewById(id);
            if (commonDialogOperateOneBtn == null) {
                break missingId;
            }

            id = R.id.a51;
            CommonStyleButton commonDialogOperateTwoBtn = rootView.findViewById(id);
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

            // Root is cast once for each of its two roles. If it is not a ZZRelativeLayout, a
            // ClassCastException results, not the missing-view error.
            return new DialogInterceptConfirmReceiptV2Binding((ZZRelativeLayout) rootView, (ZZRelativeLayout) rootView,
                    commonDialogCloseBtn, commonDialogContentLayout, commonDialogContentText,
                    commonDialogOperateOneBtn, commonDialogOperateTwoBtn, commonDialogTitleText, partLine);
        }
        // Only reached through a break. For example, if the title ID is absent, id is R.id.a54 and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogInterceptConfirmReceiptV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the three-argument overload with no parent and no attaching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6837, new Class[]{LayoutInflater.class}, DialogInterceptConfirmReceiptV2Binding.class);
        if (result.isSupported) {
            return (DialogInterceptConfirmReceiptV2Binding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Without a proxy result, this falls through to getRootLayout and returns the root widened
        // to View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6840, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static DialogInterceptConfirmReceiptV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6838, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogInterceptConfirmReceiptV2Binding.class);
        if (result.isSupported) {
            return (DialogInterceptConfirmReceiptV2Binding) result.result;
        }

        // With attachToParent false, the parent only shapes layout params; the next step does the
        // attaching.
        View root = inflater.inflate(R.layout.ty, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true would fail at this call.
            parent.addView(root);
        }
        // The binding always comes from bind, so inflated and bound layouts pass the same ID
        // checks.
        return bind(root);
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }
}
