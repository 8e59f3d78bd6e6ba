/*
 * Binds a dialog content layout whose root is a ZZRelativeLayout to typed fields for its title,
 * content text and layout, close button, two operate buttons and two divider views. inflate builds
 * the tree from R.layout.mp and passes it to bind. bind resolves each required child in a fixed
 * order and builds the binding only when all are present; otherwise it throws and names the first
 * absent one. Every public static method is first routed through PatchProxy with the static
 * changeQuickRedirect, and the local body runs only if the proxy reports the call unsupported.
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

public final class CertifaceDialogLayoutContentBinding implements ViewBinding {

    /**
     * Shared across all three static entry points; PatchProxy reads it to decide whether each call
     * is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Holds the very same object as rootView, so background and getRoot() refer to one view.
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
    public final ZZView partLine;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private CertifaceDialogLayoutContentBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZRelativeLayout background, @NonNull ZZView commonDialogBtnMiddleDivider,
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
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CertifaceDialogLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 6478, new Class[]{LayoutInflater.class},
                CertifaceDialogLayoutContentBinding.class);
        if (!patchProxyResult.isSupported) {
            // Delegates with no parent and no attaching, so the returned root carries no parent
            // LayoutParams.
            return inflate(inflater, null, false);
        }
        return (CertifaceDialogLayoutContentBinding) patchProxyResult.result;
    }

    @NonNull
    public static CertifaceDialogLayoutContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent travels to the proxy boxed as a Byte, 1 for true and 0 for false, while
        // the Class array still declares boolean.class for that slot.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 6479,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                CertifaceDialogLayoutContentBinding.class);
        if (!patchProxyResult.isSupported) {
            // Inflating with attachToRoot false keeps control of attachment here: the parent can
            // supply LayoutParams, and addView runs only when the caller asked for it. A true
            // attachToParent with a null parent fails at addView.
            View root = inflater.inflate(R.layout.mp, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
        return (CertifaceDialogLayoutContentBinding) patchProxyResult.result;
    }

    @NonNull
    public static CertifaceDialogLayoutContentBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 6480, new Class[]{View.class},
                CertifaceDialogLayoutContentBinding.class);
        if (!patchProxyResult.isSupported) {
            int id;
            missingId:
            {
                // The root itself serves as the background view, so it needs no lookup or null
                // check. The cast throws ClassCastException if the root is not a ZZRelativeLayout.
                ZZRelativeLayout background = (ZZRelativeLayout) rootView;

                // From here each lookup updates id first, and a null result breaks out with id
                // still set to that view. So if R.id.a4t through R.id.a50 resolve but R.id.a51
                // does not, the error names R.id.a51's resource.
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

                id = R.id.cvl;
                ZZView partLine = rootView.findViewById(id);
                if (partLine == null) {
                    break missingId;
                }

                // All eight lookups succeeded; rootView is passed twice, once as the root and once
                // as background.
                return new CertifaceDialogLayoutContentBinding((ZZRelativeLayout) rootView,
                        background, commonDialogBtnMiddleDivider, commonDialogCloseBtn,
                        commonDialogContentLayout, commonDialogContentText, commonDialogOperateOneBtn,
                        commonDialogOperateTwoBtn, commonDialogTitleText, partLine);
            }
            // Runs only after a break out of the labeled block; the resource name of the failed ID
            // becomes part of the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return (CertifaceDialogLayoutContentBinding) patchProxyResult.result;
    }
}
