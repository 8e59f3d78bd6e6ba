/*
 * Holds typed references to the views of one coupon item layout: a ZZLinearLayout root with two
 * ConstraintLayouts, a stamp image, six text views and a divider-like ZZView. Both inflate
 * overloads lead to bind, which looks up each child by id and builds the binding only when all ten
 * are found; otherwise it throws naming the first missing id. Every public method first offers the
 * call to PatchProxy.proxy with the shared changeQuickRedirect hook, and the body below runs only
 * when the proxy does not report the call as supported.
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
import com.ralsavex.uilib.image.ZZImageView;

public final class ItemCamelInfoDetailCoupon730DialogCouponBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; it lets the proxy decide
     * whether a replacement body handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Top view of the inflated layout; getRoot returns it as a plain View and getRootView returns
     * it with its concrete type.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clLeft;

    @NonNull
    public final ZZImageView ivStamp;

    @NonNull
    public final ZZTextView tvAmount;

    @NonNull
    public final ZZTextView tvDesc;

    @NonNull
    public final ZZTextView tvDiscountDesc;

    @NonNull
    public final ZZTextView tvReceive;

    @NonNull
    public final ZZTextView tvRule;

    @NonNull
    public final ZZTextView tvValidDate;

    @NonNull
    public final ZZView viewMid;

    private ItemCamelInfoDetailCoupon730DialogCouponBinding(@NonNull ZZLinearLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clLeft, @NonNull ZZImageView ivStamp, @NonNull ZZTextView tvAmount, @NonNull ZZTextView tvDesc, @NonNull ZZTextView tvDiscountDesc, @NonNull ZZTextView tvReceive, @NonNull ZZTextView tvRule, @NonNull ZZTextView tvValidDate, @NonNull ZZView viewMid) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clLeft = clLeft;
        this.ivStamp = ivStamp;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvDiscountDesc = tvDiscountDesc;
        this.tvReceive = tvReceive;
        this.tvRule = tvRule;
        this.tvValidDate = tvValidDate;
        this.viewMid = viewMid;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8976, new Class[0], View.class);
        // When the proxy reports the call as supported, its result replaces the normal return
        // value and the lookup below is skipped.
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemCamelInfoDetailCoupon730DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8973, new Class[]{LayoutInflater.class}, ItemCamelInfoDetailCoupon730DialogCouponBinding.class);
        if (result.isSupported) {
            return (ItemCamelInfoDetailCoupon730DialogCouponBinding) result.result;
        }
        // Passes a null parent with no attaching, so the returned view has no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCamelInfoDetailCoupon730DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8974, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCamelInfoDetailCoupon730DialogCouponBinding.class);
        if (result.isSupported) {
            return (ItemCamelInfoDetailCoupon730DialogCouponBinding) result.result;
        }
        // Inflates with attach set to false even when attaching is wanted, because inflating with
        // attach true would return the parent rather than the layout's own root, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.abh, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCamelInfoDetailCoupon730DialogCouponBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8975, new Class[]{View.class}, ItemCamelInfoDetailCoupon730DialogCouponBinding.class);
        if (result.isSupported) {
            return (ItemCamelInfoDetailCoupon730DialogCouponBinding) result.result;
        }
        // Each required child is looked up in turn; id keeps the one that was missing for the error message.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; lookups run in
        // this fixed order, so if both clContent and tvRule were absent, only clContent's id would
        // be reported.
        missingId: {
            id = R.id.yy;
            ConstraintLayout clContent = rootView.findViewById(R.id.yy);
            if (clContent == null) {
                break missingId;
            }
            id = R.id.a0a;
            ConstraintLayout clLeft = rootView.findViewById(R.id.a0a);
            if (clLeft == null) {
                break missingId;
            }
            id = R.id.bss;
            ZZImageView ivStamp = rootView.findViewById(R.id.bss);
            if (ivStamp == null) {
                break missingId;
            }
            id = R.id.eob;
            ZZTextView tvAmount = rootView.findViewById(R.id.eob);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.ev4;
            ZZTextView tvDesc = rootView.findViewById(R.id.ev4);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.evh;
            ZZTextView tvDiscountDesc = rootView.findViewById(R.id.evh);
            if (tvDiscountDesc == null) {
                break missingId;
            }
            id = R.id.fdg;
            ZZTextView tvReceive = rootView.findViewById(R.id.fdg);
            if (tvReceive == null) {
                break missingId;
            }
            id = R.id.fez;
            ZZTextView tvRule = rootView.findViewById(R.id.fez);
            if (tvRule == null) {
                break missingId;
            }
            id = R.id.fmf;
            ZZTextView tvValidDate = rootView.findViewById(R.id.fmf);
            if (tvValidDate == null) {
                break missingId;
            }
            id = R.id.fv0;
            ZZView viewMid = rootView.findViewById(R.id.fv0);
            if (viewMid == null) {
                break missingId;
            }

            // The root is cast to ZZLinearLayout, so binding a view of any other type throws
            // ClassCastException after all child lookups have succeeded.
            return new ItemCamelInfoDetailCoupon730DialogCouponBinding((ZZLinearLayout) rootView, clContent,
                    clLeft, ivStamp, tvAmount, tvDesc, tvDiscountDesc, tvReceive, tvRule, tvValidDate,
                    viewMid);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message;
        // bind throws rather than ever returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
