/*
 * Binds R.layout.rs, whose LinearLayout root holds a LinearLayout list, a ConstraintLayout, a
 * TextView and a plain View, to final fields. Inflation flows from the one-argument inflate
 * through the three-argument inflate into bind, which resolves all four children in a fixed order
 * before calling the private constructor. Each static method gives PatchProxy the first chance to
 * answer and only falls back to its own body when the returned result is not marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class DeerInfoDetailActivityAreaItemBinding implements ViewBinding {
    /**
     * Shared redirect for the three PatchProxy.proxy calls; this class never writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityList;

    @NonNull
    public final ConstraintLayout layoutCoupon;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final View viewSeparatorLine;

    private DeerInfoDetailActivityAreaItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityList, @NonNull ConstraintLayout layoutCoupon,
            @NonNull TextView tvCouponTitle, @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.activityList = activityList;
        this.layoutCoupon = layoutCoupon;
        this.tvCouponTitle = tvCouponTitle;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeerInfoDetailActivityAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6617, new Class[]{LayoutInflater.class}, DeerInfoDetailActivityAreaItemBinding.class);
        if (proxyResult.isSupported) {
            return (DeerInfoDetailActivityAreaItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeerInfoDetailActivityAreaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels to PatchProxy boxed as a byte, 1 for true and 0 for false, while the
        // class array still names Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6618, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DeerInfoDetailActivityAreaItemBinding.class);
        if (proxyResult.isSupported) {
            return (DeerInfoDetailActivityAreaItemBinding) proxyResult.result;
        }
        // Passing false keeps the inflater from attaching, so it returns the inflated root;
        // parent, when given, only shapes the layout params.
        View root = inflater.inflate(R.layout.rs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeerInfoDetailActivityAreaItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6619, new Class[]{View.class}, DeerInfoDetailActivityAreaItemBinding.class);
        if (proxyResult.isSupported) {
            return (DeerInfoDetailActivityAreaItemBinding) proxyResult.result;
        }
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the throw, with id
        // still holding the lookup that failed.
        missingId: {
            // id is set before each lookup so the error names the first missing view; for example,
            // if dd resolves but bx6 does not, the message carries the resource name of bx6.
            id = R.id.dd;
            LinearLayout activityList = rootView.findViewById(R.id.dd);
            if (activityList == null) {
                break missingId;
            }
            id = R.id.bx6;
            ConstraintLayout layoutCoupon = rootView.findViewById(R.id.bx6);
            if (layoutCoupon == null) {
                break missingId;
            }
            id = R.id.etl;
            TextView tvCouponTitle = rootView.findViewById(R.id.etl);
            if (tvCouponTitle == null) {
                break missingId;
            }
            id = R.id.fw5;
            View viewSeparatorLine = rootView.findViewById(R.id.fw5);
            if (viewSeparatorLine == null) {
                break missingId;
            }
            // Reached only when all four lookups return non-null; the root must be a LinearLayout
            // or the cast throws ClassCastException.
            return new DeerInfoDetailActivityAreaItemBinding((LinearLayout) rootView, activityList,
                    layoutCoupon, tvCouponTitle, viewSeparatorLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
