/*
 * Holds the views of R.layout.ru, a ConstraintLayout root with a ZZSimpleDraweeView, an arrow
 * ImageView, a FlexboxLayout and a TextView. Callers reach bind either directly with an existing
 * root or via inflate, whose one-argument form inflates without a parent. bind checks the four
 * children in order and either builds the instance or throws a NullPointerException naming the
 * first missing one. PatchProxy is consulted at the top of each static method, and a supported
 * result replaces the method's own work.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DeerInfoDetailActivityChildrenItemBinding implements ViewBinding {
    /**
     * The redirect handed to PatchProxy.proxy in all three static methods; no code here sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView ivCoupon;

    @NonNull
    public final ImageView ivCouponArrow;

    @NonNull
    public final FlexboxLayout layoutCouponItems;

    @NonNull
    public final TextView tvCouponLook;

    private DeerInfoDetailActivityChildrenItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView ivCoupon, @NonNull ImageView ivCouponArrow,
            @NonNull FlexboxLayout layoutCouponItems, @NonNull TextView tvCouponLook) {
        this.rootView = rootView;
        this.ivCoupon = ivCoupon;
        this.ivCouponArrow = ivCouponArrow;
        this.layoutCouponItems = layoutCouponItems;
        this.tvCouponLook = tvCouponLook;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeerInfoDetailActivityChildrenItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6625, new Class[]{LayoutInflater.class}, DeerInfoDetailActivityChildrenItemBinding.class);
        if (proxyResult.isSupported) {
            return (DeerInfoDetailActivityChildrenItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeerInfoDetailActivityChildrenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6626, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DeerInfoDetailActivityChildrenItemBinding.class);
        if (proxyResult.isSupported) {
            return (DeerInfoDetailActivityChildrenItemBinding) proxyResult.result;
        }
        // attachToRoot is false so the return value is the ConstraintLayout root that bind later
        // casts, not the parent.
        View root = inflater.inflate(R.layout.ru, parent, false);
        // Attaching by hand requires a non-null parent; a null one makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeerInfoDetailActivityChildrenItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6627, new Class[]{View.class}, DeerInfoDetailActivityChildrenItemBinding.class);
        if (proxyResult.isSupported) {
            return (DeerInfoDetailActivityChildrenItemBinding) proxyResult.result;
        }
        int id;
        // Each lookup sets id first, so a break leaves id pointing at the view that was not found.
        missingId: {
            id = R.id.bn6;
            ZZSimpleDraweeView ivCoupon = rootView.findViewById(R.id.bn6);
            if (ivCoupon == null) {
                break missingId;
            }
            // bn7 is also the arrow ID bound by DeerInfoDetailActivityAreaItemV2Binding.
            id = R.id.bn7;
            ImageView ivCouponArrow = rootView.findViewById(R.id.bn7);
            if (ivCouponArrow == null) {
                break missingId;
            }
            id = R.id.bx7;
            FlexboxLayout layoutCouponItems = rootView.findViewById(R.id.bx7);
            if (layoutCouponItems == null) {
                break missingId;
            }
            id = R.id.etk;
            TextView tvCouponLook = rootView.findViewById(R.id.etk);
            if (tvCouponLook == null) {
                break missingId;
            }
            // Only reached when all four views exist; a root other than ConstraintLayout throws
            // ClassCastException at the cast.
            return new DeerInfoDetailActivityChildrenItemBinding((ConstraintLayout) rootView, ivCoupon,
                    ivCouponArrow, layoutCouponItems, tvCouponLook);
        }
        // For instance, if bn6 and bn7 resolve but bx7 does not, getResourceName(bx7) supplies the
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
