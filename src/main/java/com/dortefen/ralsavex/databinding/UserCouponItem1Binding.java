/*
 * Binds a coupon item layout: a ConstraintLayout root with four text views, a plain divider View,
 * and an inner ConstraintLayout. inflate creates the tree from the layout resource, optionally
 * adds it to a parent, then calls bind. bind finds the six children in a fixed order and stops at
 * the first one missing. It uses the same child IDs as UserCouponItem2Binding plus one extra, fps,
 * so code shared across both layouts can only rely on the first five. Every method first lets the
 * Robust patch hook take the call via changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class UserCouponItem1Binding implements ViewBinding {
    /**
     * Redirect handle given to PatchProxy.proxy in each method; a supported result short-circuits
     * the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView userCouponItemDiscountDesc;
    @NonNull
    public final TextView userCouponItemGo;
    @NonNull
    public final TextView userCouponItemLimitDesc;
    @NonNull
    public final View userCouponItemLine;
    @NonNull
    public final TextView userCouponItemPrice;
    @NonNull
    public final ConstraintLayout userCouponItemRightBg;

    /**
     * Private, so every instance comes from bind with all six child references already checked
     * non-null.
     */
    private UserCouponItem1Binding(@NonNull ConstraintLayout rootView,
        @NonNull TextView userCouponItemDiscountDesc, @NonNull TextView userCouponItemGo,
        @NonNull TextView userCouponItemLimitDesc, @NonNull View userCouponItemLine,
        @NonNull TextView userCouponItemPrice, @NonNull ConstraintLayout userCouponItemRightBg) {
        this.rootView = rootView;
        this.userCouponItemDiscountDesc = userCouponItemDiscountDesc;
        this.userCouponItemGo = userCouponItemGo;
        this.userCouponItemLimitDesc = userCouponItemLimitDesc;
        this.userCouponItemLine = userCouponItemLine;
        this.userCouponItemPrice = userCouponItemPrice;
        this.userCouponItemRightBg = userCouponItemRightBg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // A supported patch result is cast to ConstraintLayout and replaces the stored root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11346, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static UserCouponItem1Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11343, new Class[]{LayoutInflater.class}, UserCouponItem1Binding.class);
        // Same as inflate(inflater, null, false): no parent is used for layout params and nothing
        // is attached.
        return proxy.isSupported ? (UserCouponItem1Binding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static UserCouponItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11344, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, UserCouponItem1Binding.class);
        if (proxy.isSupported) {
            return (UserCouponItem1Binding) proxy.result;
        }
        // Inflating with attach false and adding afterwards keeps the returned value the inflated
        // root rather than the parent. If attachToParent is true, parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.b8m, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCouponItem1Binding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11345, new Class[]{View.class}, UserCouponItem1Binding.class);
        if (proxy.isSupported) {
            return (UserCouponItem1Binding) proxy.result;
        }
        // Lookups run in the order fpm, fpn, fpo, fpp, fpr, fps, and id is updated before each
        // one, so the error names only the first absent view. For example, if the price view fpr
        // is missing, fps is never searched and the message names fpr.
        int id = R.id.fpm;
        TextView userCouponItemDiscountDesc = (TextView) rootView.findViewById(id);
        if (userCouponItemDiscountDesc != null) {
            id = R.id.fpn;
            TextView userCouponItemGo = (TextView) rootView.findViewById(id);
            if (userCouponItemGo != null) {
                id = R.id.fpo;
                TextView userCouponItemLimitDesc = (TextView) rootView.findViewById(id);
                if (userCouponItemLimitDesc != null) {
                    id = R.id.fpp;
                    // The divider is kept as a plain View with no cast, so any view type with this
                    // ID satisfies the check.
                    View userCouponItemLine = rootView.findViewById(id);
                    if (userCouponItemLine != null) {
                        id = R.id.fpr;
                        TextView userCouponItemPrice = (TextView) rootView.findViewById(id);
                        if (userCouponItemPrice != null) {
                            id = R.id.fps;
                            // The inner ConstraintLayout is the last check; a view of another type
                            // with this ID throws ClassCastException rather than the missing-view
                            // error.
                            ConstraintLayout userCouponItemRightBg = (ConstraintLayout) rootView.findViewById(id);
                            if (userCouponItemRightBg != null) {
                                // The root is cast only after every child is found, so a
                                // non-ConstraintLayout root fails here with ClassCastException.
                                return new UserCouponItem1Binding((ConstraintLayout) rootView, userCouponItemDiscountDesc, userCouponItemGo, userCouponItemLimitDesc, userCouponItemLine, userCouponItemPrice, userCouponItemRightBg);
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check above fails; id then holds the failing lookup's ID, turned
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
