/*
 * Binds the coupon item layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up five required child views by ID and
 * wraps them, with the root LinearLayout, in a holder whose fields are final. Each public method
 * first offers the call to the Robust PatchProxy; if a patch reports it supported, the patch's
 * result is returned and the method's own body is skipped.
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

/**
 * Instances come only from bind, through the private constructor, so every field below is set once
 * and is non-null whenever a holder exists.
 */
public final class UserCouponItem3Binding implements ViewBinding {
    /**
     * Every method in this class passes this static handle to PatchProxy.proxy when it checks for
     * a patch.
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

    /**
     * Declared as a plain View, so bind accepts any view type that has this ID and makes no
     * TextView cast.
     */
    @NonNull
    public final View userCouponItemLine;

    @NonNull
    public final TextView userCouponItemPrice;

    private UserCouponItem3Binding(@NonNull LinearLayout rootView,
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // If a patch handles getRoot, its result is cast to LinearLayout; otherwise the root that
        // bind received is returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11354, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (LinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static UserCouponItem3Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11351, new Class[]{LayoutInflater.class}, UserCouponItem3Binding.class);
        if (proxy.isSupported) {
            return (UserCouponItem3Binding) proxy.result;
        }
        // Delegates with no parent and attachToParent false, so the root gets no layout params
        // from a parent and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCouponItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11352, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, UserCouponItem3Binding.class);
        if (proxy.isSupported) {
            return (UserCouponItem3Binding) proxy.result;
        }
        // Passing parent lets the inflater build layout params suited to it, while false keeps the
        // inflater from attaching, so the addView below is the only attach step.
        View root = inflater.inflate(R.layout.b8o, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child makes this throw only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first one missing; the root must
     * itself be a LinearLayout, because it is cast without a check.
     */
    @NonNull
    public static UserCouponItem3Binding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11353, new Class[]{View.class}, UserCouponItem3Binding.class);
        if (proxy.isSupported) {
            return (UserCouponItem3Binding) proxy.result;
        }
        // id holds the last looked-up view so the error can name the missing one
        int id;
        // Every break leaves this block with id naming the lookup that failed. For example, if fpm
        // is found but fpn is not, id ends as R.id.fpn, and the views after it are never searched.
        missingId: {
            id = R.id.fpm;
            TextView userCouponItemDiscountDesc = rootView.findViewById(R.id.fpm);
            if (userCouponItemDiscountDesc == null) {
                break missingId;
            }

            id = R.id.fpn;
            TextView userCouponItemGo = rootView.findViewById(R.id.fpn);
            if (userCouponItemGo == null) {
                break missingId;
            }

            id = R.id.fpo;
            TextView userCouponItemLimitDesc = rootView.findViewById(R.id.fpo);
            if (userCouponItemLimitDesc == null) {
                break missingId;
            }

            id = R.id.fpp;
            View userCouponItemLine = rootView.findViewById(R.id.fpp);
            if (userCouponItemLine == null) {
                break missingId;
            }

            id = R.id.fpr;
            TextView userCouponItemPrice = rootView.findViewById(R.id.fpr);
            if (userCouponItemPrice == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; if the root is not a LinearLayout, the
            // cast throws ClassCastException rather than the missing-view error.
            return new UserCouponItem3Binding((LinearLayout) rootView, userCouponItemDiscountDesc,
                    userCouponItemGo, userCouponItemLimitDesc, userCouponItemLine,
                    userCouponItemPrice);
        }
        // getResourceName turns the integer ID into its full package:type/name form, so the
        // message shows a readable name and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
