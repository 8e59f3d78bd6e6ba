/*
 * Binds a block of views and exposes 21 of them as fields: Fresco SimpleDraweeViews, three
 * ConstraintLayouts, a LinearLayout and ExcludeFontPaddingTextViews. inflate requires a parent,
 * inflates R.layout.atb straight into it, and then binds the parent, so the parent becomes the
 * root. bind looks up every child in a fixed order and builds the instance only after all of them
 * are found. inflate and bind first let changeQuickRedirect answer through PatchProxy, and getRoot
 * does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.Objects;

public final class MemberCenterActiveViewBinding implements ViewBinding{

    /**
     * Static redirect read only by inflate and bind; while it does not support a call, that method
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    /**
     * The SimpleDraweeView fields are written with their full class name and are all filled from
     * the lookups in bind.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView bgBenefit1;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView bgBenefit2;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView bgBenefit3;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView bgBottomImg;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView bgBtn;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView bgImg;

    @NonNull
    public final ConstraintLayout firstItem;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivIcon1;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivIcon2;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivIcon3;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ConstraintLayout secondItem;

    @NonNull
    public final ConstraintLayout thirdItem;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    @NonNull
    public final ExcludeFontPaddingTextView tvBtn;

    @NonNull
    public final ExcludeFontPaddingTextView tvDesc1;

    @NonNull
    public final ExcludeFontPaddingTextView tvDesc2;

    @NonNull
    public final ExcludeFontPaddingTextView tvDesc3;

    @NonNull
    public final ExcludeFontPaddingTextView tvTitle1;

    @NonNull
    public final ExcludeFontPaddingTextView tvTitle2;

    @NonNull
    public final ExcludeFontPaddingTextView tvTitle3;

    /**
     * Private, so the only path to an instance is bind, which calls this constructor only once all
     * 21 lookups have returned non-null views.
     */
    private MemberCenterActiveViewBinding(@NonNull View rootView,@NonNull com.facebook.drawee.view.SimpleDraweeView bgBenefit1,@NonNull com.facebook.drawee.view.SimpleDraweeView bgBenefit2,@NonNull com.facebook.drawee.view.SimpleDraweeView bgBenefit3,@NonNull com.facebook.drawee.view.SimpleDraweeView bgBottomImg,@NonNull com.facebook.drawee.view.SimpleDraweeView bgBtn,@NonNull com.facebook.drawee.view.SimpleDraweeView bgImg,@NonNull ConstraintLayout firstItem,@NonNull com.facebook.drawee.view.SimpleDraweeView ivIcon1,@NonNull com.facebook.drawee.view.SimpleDraweeView ivIcon2,@NonNull com.facebook.drawee.view.SimpleDraweeView ivIcon3,@NonNull LinearLayout llContent,@NonNull ConstraintLayout secondItem,@NonNull ConstraintLayout thirdItem,@NonNull ExcludeFontPaddingTextView title,@NonNull ExcludeFontPaddingTextView tvBtn,@NonNull ExcludeFontPaddingTextView tvDesc1,@NonNull ExcludeFontPaddingTextView tvDesc2,@NonNull ExcludeFontPaddingTextView tvDesc3,@NonNull ExcludeFontPaddingTextView tvTitle1,@NonNull ExcludeFontPaddingTextView tvTitle2,@NonNull ExcludeFontPaddingTextView tvTitle3) {
        this.rootView = rootView;
		this.bgBenefit1 = bgBenefit1;
		this.bgBenefit2 = bgBenefit2;
		this.bgBenefit3 = bgBenefit3;
		this.bgBottomImg = bgBottomImg;
		this.bgBtn = bgBtn;
		this.bgImg = bgImg;
		this.firstItem = firstItem;
		this.ivIcon1 = ivIcon1;
		this.ivIcon2 = ivIcon2;
		this.ivIcon3 = ivIcon3;
		this.llContent = llContent;
		this.secondItem = secondItem;
		this.thirdItem = thirdItem;
		this.title = title;
		this.tvBtn = tvBtn;
		this.tvDesc1 = tvDesc1;
		this.tvDesc2 = tvDesc2;
		this.tvDesc3 = tvDesc3;
		this.tvTitle1 = tvTitle1;
		this.tvTitle2 = tvTitle2;
		this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate, this is the parent passed by the caller, not a view created for this
        // binding.
        return rootView;
    }

    @NonNull
    public static MemberCenterActiveViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent},null,changeQuickRedirect,true,10468,new Class[]{LayoutInflater.class,ViewGroup.class},MemberCenterActiveViewBinding.class);
        if (proxyResult.isSupported) {
            return (MemberCenterActiveViewBinding) proxyResult.result;
        }
        // A null parent fails here with the message "parent" instead of later inside the inflater.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this inflate call attaches the new views to it.
        inflater.inflate(R.layout.atb, parent);
        // bind searches the whole tree under parent, not only the views just inflated.
        return bind(parent);
    }

    @NonNull
    public static MemberCenterActiveViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10469,new Class[]{View.class},MemberCenterActiveViewBinding.class);
        if (proxyResult.isSupported) {
            return (MemberCenterActiveViewBinding) proxyResult.result;
        }
        int id;
        // All 21 lookups run in order, and the first null one breaks out with id pointing at it.
        // For example, if every view up to R.id.bok is found but R.id.bol is not, the exception
        // names R.id.bol and the remaining 12 lookups are skipped.
        missingId: {
            id = R.id.lw;
            com.facebook.drawee.view.SimpleDraweeView bgBenefit1 = rootView.findViewById(id);
            if (bgBenefit1 == null) {
                break missingId;
            }

            id = R.id.lx;
            com.facebook.drawee.view.SimpleDraweeView bgBenefit2 = rootView.findViewById(id);
            if (bgBenefit2 == null) {
                break missingId;
            }

            id = R.id.ly;
            com.facebook.drawee.view.SimpleDraweeView bgBenefit3 = rootView.findViewById(id);
            if (bgBenefit3 == null) {
                break missingId;
            }

            id = R.id.lz;
            com.facebook.drawee.view.SimpleDraweeView bgBottomImg = rootView.findViewById(id);
            if (bgBottomImg == null) {
                break missingId;
            }

            id = R.id.m0;
            com.facebook.drawee.view.SimpleDraweeView bgBtn = rootView.findViewById(id);
            if (bgBtn == null) {
                break missingId;
            }

            id = R.id.m4;
            com.facebook.drawee.view.SimpleDraweeView bgImg = rootView.findViewById(id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.an2;
            // findViewById casts to the declared local type, so a view of another class under this
            // id throws ClassCastException here instead of reaching the missing-id path.
            ConstraintLayout firstItem = rootView.findViewById(id);
            if (firstItem == null) {
                break missingId;
            }

            id = R.id.bok;
            com.facebook.drawee.view.SimpleDraweeView ivIcon1 = rootView.findViewById(id);
            if (ivIcon1 == null) {
                break missingId;
            }

            id = R.id.bol;
            com.facebook.drawee.view.SimpleDraweeView ivIcon2 = rootView.findViewById(id);
            if (ivIcon2 == null) {
                break missingId;
            }

            id = R.id.bom;
            com.facebook.drawee.view.SimpleDraweeView ivIcon3 = rootView.findViewById(id);
            if (ivIcon3 == null) {
                break missingId;
            }

            id = R.id.c5h;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.dx8;
            ConstraintLayout secondItem = rootView.findViewById(id);
            if (secondItem == null) {
                break missingId;
            }

            id = R.id.eeb;
            ConstraintLayout thirdItem = rootView.findViewById(id);
            if (thirdItem == null) {
                break missingId;
            }

            // R.id.title is looked up the same way as the other ids and fails the same way when it
            // is absent.
            id = R.id.title;
            ExcludeFontPaddingTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.eq0;
            ExcludeFontPaddingTextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.ev5;
            ExcludeFontPaddingTextView tvDesc1 = rootView.findViewById(id);
            if (tvDesc1 == null) {
                break missingId;
            }

            id = R.id.ev6;
            ExcludeFontPaddingTextView tvDesc2 = rootView.findViewById(id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.ev7;
            ExcludeFontPaddingTextView tvDesc3 = rootView.findViewById(id);
            if (tvDesc3 == null) {
                break missingId;
            }

            id = R.id.fk0;
            ExcludeFontPaddingTextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.fk1;
            ExcludeFontPaddingTextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.fk2;
            ExcludeFontPaddingTextView tvTitle3 = rootView.findViewById(id);
            if (tvTitle3 == null) {
                break missingId;
            }

            // rootView is stored uncast, so any View whose tree holds all 21 ids can be bound.
            return new MemberCenterActiveViewBinding(rootView, bgBenefit1, bgBenefit2, bgBenefit3, bgBottomImg, bgBtn, bgImg, firstItem, ivIcon1, ivIcon2, ivIcon3, llContent, secondItem, thirdItem, title, tvBtn, tvDesc1, tvDesc2, tvDesc3, tvTitle1, tvTitle2, tvTitle3);
        }
        // Builds the message from the resource name of the first id that was not found and throws
        // it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
