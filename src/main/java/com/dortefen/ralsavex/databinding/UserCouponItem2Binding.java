/*
 * Binds a coupon item layout whose root is a LinearLayout, holding four text views and a plain
 * divider View. Its child IDs match the first five used by UserCouponItem1Binding, but it has no
 * inner background layout. inflate creates the tree from the layout resource, may add it to a
 * parent, and hands it to bind. bind checks the children in a fixed order and throws for the first
 * one missing. Each method first routes its call through the Robust patch hook via
 * changeQuickRedirect and returns the patch's result when supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class UserCouponItem2Binding implements ViewBinding {
    /**
     * Supplied to PatchProxy.proxy in all four methods as the redirect handle; an unsupported
     * result lets the normal body run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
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

    /**
     * Private, so instances only come from bind, after all five children are confirmed non-null.
     */
    private UserCouponItem2Binding(@NonNull LinearLayout rootView,
        @NonNull TextView userCouponItemDiscountDesc, @NonNull TextView userCouponItemGo,
        @NonNull TextView userCouponItemLimitDesc, @NonNull View userCouponItemLine,
        @NonNull TextView userCouponItemPrice) {
        this.rootView = rootView;
        this.userCouponItemDiscountDesc = userCouponItemDiscountDesc;
        this.userCouponItemGo = userCouponItemGo;
        this.userCouponItemLimitDesc = userCouponItemLimitDesc;
        this.userCouponItemLine = userCouponItemLine;
        this.userCouponItemPrice = userCouponItemPrice;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // When a patch handles the call, its result is cast to LinearLayout and returned in place
        // of rootView.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11350, new Class[0], View.class);
        if (proxy.isSupported) {
            return (LinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static UserCouponItem2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11347, new Class[]{LayoutInflater.class}, UserCouponItem2Binding.class);
        // Equivalent to inflate(inflater, null, false), leaving the view detached and without
        // parent layout params.
        return proxy.isSupported ? (UserCouponItem2Binding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static UserCouponItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while Boolean.TYPE in
        // the Class[] records the declared primitive type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11348, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, UserCouponItem2Binding.class);
        if (proxy.isSupported) {
            return (UserCouponItem2Binding) proxy.result;
        }
        // The root is inflated unattached and added separately, so the returned binding wraps the
        // inflated view, not the parent. A null parent combined with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.b8n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCouponItem2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11349, new Class[]{View.class}, UserCouponItem2Binding.class);
        if (proxy.isSupported) {
            return (UserCouponItem2Binding) proxy.result;
        }
        // Lookups go fpm, fpn, fpo, fpp, fpr, and id is reassigned before each one. If, say, both
        // fpo and fpr are missing, the chain stops at fpo and only fpo appears in the message.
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
                    // Fetched as a plain View without a cast, so the divider check passes for any
                    // view type carrying this ID.
                    View userCouponItemLine = rootView.findViewById(id);
                    if (userCouponItemLine != null) {
                        id = R.id.fpr;
                        TextView userCouponItemPrice = (TextView) rootView.findViewById(id);
                        if (userCouponItemPrice != null) {
                            // The root cast to LinearLayout runs only after all five children are
                            // found; a root of another type throws ClassCastException here.
                            return new UserCouponItem2Binding((LinearLayout) rootView, userCouponItemDiscountDesc, userCouponItemGo, userCouponItemLimitDesc, userCouponItemLine, userCouponItemPrice);
                        }
                    }
                }
            }
        }
        // Every failed check lands here with id still set to the lookup that returned null;
        // getResourceName makes it readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
