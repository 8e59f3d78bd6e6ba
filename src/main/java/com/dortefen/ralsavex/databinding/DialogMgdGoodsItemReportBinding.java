/*
 * Wraps an inflated dialog layout in an object that exposes the root and four child views found by
 * id. The inflate methods create the view and pass it to bind. bind casts the root, looks up each
 * child id in turn, throws on the first absent one, and otherwise builds the instance. getRoot,
 * both inflate methods and bind first call PatchProxy.proxy with the shared static
 * changeQuickRedirect, and return the proxy's result whenever isSupported is true.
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogMgdGoodsItemReportBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the root view itself, the same reference that getRootLayout returns.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ZZImageView ivClose;

    @NonNull
    public final ZZLinearLayout llContent;

    @NonNull
    public final CommonStyleButton tvReportDetail;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private DialogMgdGoodsItemReportBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot,
            @NonNull ZZImageView ivClose,
            @NonNull ZZLinearLayout llContent,
            @NonNull CommonStyleButton tvReportDetail,
            @NonNull ZZTextView tvTitle
    ) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.tvReportDetail = tvReportDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy does not handle the call, this falls through to getRootLayout, which reads
        // the field without any proxy check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6852,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    public @NonNull
    ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates the view binding
     */
    @NonNull
    public static DialogMgdGoodsItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6849,
                new Class[]{LayoutInflater.class}, DialogMgdGoodsItemReportBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemReportBinding) result.result;
        }
        // Delegates with no parent and no attaching, so the returned binding's root is not yet
        // part of any view hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding
     */
    @NonNull
    public static DialogMgdGoodsItemReportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The argument array boxes the boolean as a Byte, 1 for true and 0 for false, while the
        // type array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6850,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogMgdGoodsItemReportBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemReportBinding) result.result;
        }
        // Here the parent only supplies layout params; attaching is done by addView, so bind
        // always receives the inflated view rather than the parent.
        View view = inflater.inflate(R.layout.u5, root, false);
        // Passing attachToRoot true with a null root throws NullPointerException at addView.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given root view to a new instance of its corresponding
     * view binding class
     */
    @NonNull
    public static DialogMgdGoodsItemReportBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6851,
                new Class[]{View.class}, DialogMgdGoodsItemReportBinding.class);
        if (result.isSupported) {
            return (DialogMgdGoodsItemReportBinding) result.result;
        }
        // Each lookup writes its id here before searching, so a break carries the missing id out
        // of the labelled block.
        int id;
        missingId:
        {
            // clRoot is not looked up by id. A root that is not a ConstraintLayout fails here with
            // ClassCastException, before any id check runs.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.bmr;
            ZZImageView ivClose = (ZZImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.c5h;
            ZZLinearLayout llContent = (ZZLinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.fe9;
            CommonStyleButton tvReportDetail = (CommonStyleButton) rootView.findViewById(id);
            if (tvReportDetail == null) {
                break missingId;
            }

            // Example: if every view but the title is present, the three earlier checks pass, id
            // stays at R.id.fjz, and the message names that resource.
            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogMgdGoodsItemReportBinding((ConstraintLayout) rootView, clRoot, ivClose,
                    llContent, tvReportDetail, tvTitle);
        }
        // getResourceName gives the package-qualified name of the missing id, which goes into the
        // exception text.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
