/*
 * Inflates a dialog layout and keeps an image view, a linear layout, a scroll view, a button, a
 * text view and a plain view in final fields, so callers reach them without further lookups. Both
 * inflate overloads end in bind, which searches the inflated root for each child in a fixed order.
 * bind builds the binding only if all six children are present; otherwise it throws a
 * NullPointerException naming the first missing id. Each public method first hands its arguments
 * to PatchProxy.proxy, and when the result reports isSupported, it returns that result instead of
 * running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

public final class DialogCamelInfoDetialCoupon730Binding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; the code here only reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root in under both names.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ZZImageView ivClose;

    @NonNull
    public final ZZLinearLayout llContent;

    @NonNull
    public final ScrollView svSafeSell;

    @NonNull
    public final CommonStyleButton tvConfirm;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to get an instance, and every field has been checked for
     * null first.
     */
    private DialogCamelInfoDetialCoupon730Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ZZImageView ivClose,
            @NonNull ZZLinearLayout llContent, @NonNull ScrollView svSafeSell,
            @NonNull CommonStyleButton tvConfirm, @NonNull ZZTextView tvTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.svSafeSell = svSafeSell;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogCamelInfoDetialCoupon730Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6657, new Class[]{LayoutInflater.class}, DialogCamelInfoDetialCoupon730Binding.class);
        if (result.isSupported) {
            return (DialogCamelInfoDetialCoupon730Binding) result.result;
        }
        // A null parent with attachToParent false inflates a detached view that the caller must
        // add somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6660, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static DialogCamelInfoDetialCoupon730Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean travels as a Byte, 1 for true and 0 for false, inside the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6658, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogCamelInfoDetialCoupon730Binding.class);
        if (result.isSupported) {
            return (DialogCamelInfoDetialCoupon730Binding) result.result;
        }
        // Inflation never attaches directly; the parent, if given, only supplies layout
        // parameters, and attaching is done separately below.
        View root = inflater.inflate(R.layout.sk, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException, so
            // a parent must be supplied whenever attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCamelInfoDetialCoupon730Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6659, new Class[]{View.class}, DialogCamelInfoDetialCoupon730Binding.class);
        if (result.isSupported) {
            return (DialogCamelInfoDetialCoupon730Binding) result.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping construction and falling
        // through to the error path with id still set to the view that was missing.
        missingId:
        {
            // The root itself is used as clRoot; a root that is not a ConstraintLayout throws
            // ClassCastException here, before any lookup runs.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // Lookups run in a fixed order and stop at the first miss; for example, if the image
            // view is found but the linear layout is not, id holds R.id.c5h when the block exits,
            // and only that id is reported.
            id = R.id.bmr;
            ZZImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.c5h;
            ZZLinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.e_q;
            ScrollView svSafeSell = rootView.findViewById(id);
            if (svSafeSell == null) {
                break missingId;
            }

            id = R.id.esk;
            CommonStyleButton tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.fup;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new DialogCamelInfoDetialCoupon730Binding((ConstraintLayout) rootView, clRoot, ivClose,
                    llContent, svSafeSell, tvConfirm, tvTitle, viewLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
