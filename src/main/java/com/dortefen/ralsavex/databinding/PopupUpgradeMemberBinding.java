/*
 * Turns the popup layout R.layout.az4 into a typed binding: a ConstraintLayout root holding six
 * Guideline fields, three SimpleDraweeView images, a close AppCompatImageView, a title
 * AppCompatTextView, a LinearLayout, a RecyclerView and a nested ConstraintLayout. inflate creates
 * the tree, with or without attaching it to a parent, and passes it to bind. bind checks all
 * fifteen children one after another and throws at the first one that is missing. The binding only
 * holds references; it sets no images, text, adapter or listeners. Each public method first offers
 * the call to the Robust patch in changeQuickRedirect and returns the patch's result when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class PopupUpgradeMemberBinding implements ViewBinding {
    /**
     * A static hook shared by all instances. Static methods pass it with a null receiver and true,
     * and getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline bt;

    @NonNull
    public final SimpleDraweeView btBg;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final SimpleDraweeView ivDialogBackground;

    @NonNull
    public final LinearLayout llBenefitsContainer;

    /**
     * Returned exactly as inflated. This class sets no adapter or layout manager on it, so callers
     * must supply them before it can show items.
     */
    @NonNull
    public final RecyclerView rvBenefits;

    @NonNull
    public final Guideline rvH1;

    @NonNull
    public final Guideline rvH2;

    @NonNull
    public final SimpleDraweeView rvRBg;

    @NonNull
    public final Guideline rvV1;

    @NonNull
    public final Guideline rvV2;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Guideline tvTitleH;

    @NonNull
    public final Guideline tvTitleV;

    /**
     * The parameter order must match the argument order in bind's constructor call. All sixteen
     * views have the same reference type in pairs (several Guideline and SimpleDraweeView), so a
     * swap would still compile.
     */
    private PopupUpgradeMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bt,
            @NonNull SimpleDraweeView btBg, @NonNull ConstraintLayout cardContainer,
            @NonNull AppCompatImageView ivClose, @NonNull SimpleDraweeView ivDialogBackground,
            @NonNull LinearLayout llBenefitsContainer, @NonNull RecyclerView rvBenefits,
            @NonNull Guideline rvH1, @NonNull Guideline rvH2, @NonNull SimpleDraweeView rvRBg,
            @NonNull Guideline rvV1, @NonNull Guideline rvV2, @NonNull AppCompatTextView title,
            @NonNull Guideline tvTitleH, @NonNull Guideline tvTitleV) {
        this.rootView = rootView;
        this.bt = bt;
        this.btBg = btBg;
        this.cardContainer = cardContainer;
        this.ivClose = ivClose;
        this.ivDialogBackground = ivDialogBackground;
        this.llBenefitsContainer = llBenefitsContainer;
        this.rvBenefits = rvBenefits;
        this.rvH1 = rvH1;
        this.rvH2 = rvH2;
        this.rvRBg = rvRBg;
        this.rvV1 = rvV1;
        this.rvV2 = rvV2;
        this.title = title;
        this.tvTitleH = tvTitleH;
        this.tvTitleV = tvTitleV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A patched result arrives typed as View and is cast to ConstraintLayout. Otherwise the
        // root stored by bind is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10864,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static PopupUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10861,
                new Class[]{LayoutInflater.class}, PopupUpgradeMemberBinding.class);
        if (result.isSupported) {
            return (PopupUpgradeMemberBinding) result.result;
        }
        // Passes no parent and false, so the root is created detached and its layout attributes
        // get no container to become layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // still declares boolean.class for that slot.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10862,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PopupUpgradeMemberBinding.class);
        if (result.isSupported) {
            return (PopupUpgradeMemberBinding) result.result;
        }
        // The parent goes to the inflater only to build layout params. Attachment happens below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.az4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupUpgradeMemberBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10863,
                new Class[]{View.class}, PopupUpgradeMemberBinding.class);
        if (result.isSupported) {
            return (PopupUpgradeMemberBinding) result.result;
        }
        // The labeled block shares id with the throw below. Each failed lookup breaks out with id
        // still set, so the exception names exactly the first missing child.
        int id;
        missingId: {
            // Children are checked in constructor order. If, say, ivClose is missing, the lookups
            // from ivDialogBackground onward never run, and the message names R.id.bmr.
            id = R.id.or;
            Guideline bt = (Guideline) rootView.findViewById(id);
            if (bt == null) {
                break missingId;
            }

            id = R.id.ov;
            SimpleDraweeView btBg = (SimpleDraweeView) rootView.findViewById(id);
            if (btBg == null) {
                break missingId;
            }

            id = R.id.uw;
            ConstraintLayout cardContainer = (ConstraintLayout) rootView.findViewById(id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.bmr;
            AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.bnf;
            SimpleDraweeView ivDialogBackground = (SimpleDraweeView) rootView.findViewById(id);
            if (ivDialogBackground == null) {
                break missingId;
            }

            id = R.id.c4o;
            LinearLayout llBenefitsContainer = (LinearLayout) rootView.findViewById(id);
            if (llBenefitsContainer == null) {
                break missingId;
            }

            id = R.id.dgd;
            RecyclerView rvBenefits = (RecyclerView) rootView.findViewById(id);
            if (rvBenefits == null) {
                break missingId;
            }

            id = R.id.dhb;
            Guideline rvH1 = (Guideline) rootView.findViewById(id);
            if (rvH1 == null) {
                break missingId;
            }

            id = R.id.dhc;
            Guideline rvH2 = (Guideline) rootView.findViewById(id);
            if (rvH2 == null) {
                break missingId;
            }

            id = R.id.di3;
            SimpleDraweeView rvRBg = (SimpleDraweeView) rootView.findViewById(id);
            if (rvRBg == null) {
                break missingId;
            }

            id = R.id.dj5;
            Guideline rvV1 = (Guideline) rootView.findViewById(id);
            if (rvV1 == null) {
                break missingId;
            }

            id = R.id.dj6;
            Guideline rvV2 = (Guideline) rootView.findViewById(id);
            if (rvV2 == null) {
                break missingId;
            }

            // findViewById searches the root and its descendants and returns the first view with
            // this id. The lookup then relies on that view being an AppCompatTextView for the
            // cast.
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.fk8;
            Guideline tvTitleH = (Guideline) rootView.findViewById(id);
            if (tvTitleH == null) {
                break missingId;
            }

            id = R.id.fk_;
            Guideline tvTitleV = (Guideline) rootView.findViewById(id);
            if (tvTitleV == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout, else a ClassCastException
            // is thrown after all fifteen lookups have succeeded.
            return new PopupUpgradeMemberBinding((ConstraintLayout) rootView, bt, btBg,
                    cardContainer, ivClose, ivDialogBackground, llBenefitsContainer, rvBenefits,
                    rvH1, rvH2, rvRBg, rvV1, rvV2, title, tvTitleH, tvTitleV);
        }
        // The integer id is turned back into its resource name for the message. The
        // NullPointerException reports a layout that lacks a required child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
