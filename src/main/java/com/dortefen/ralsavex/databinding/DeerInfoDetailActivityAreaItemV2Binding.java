/*
 * Builds a typed holder over R.layout.rt: a LinearLayout root with an arrow ImageView, a
 * ConstraintLayout, two ZZSimpleDraweeView images, two TextViews and a separator View. The short
 * inflate delegates to the long one, which inflates detached, attaches to parent if asked, then
 * calls bind. bind resolves seven children in sequence and either constructs the binding or throws
 * naming the first absent one. Before doing any of that, each static method asks PatchProxy and
 * returns its result when that result is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DeerInfoDetailActivityAreaItemV2Binding implements ViewBinding {
    /**
     * Read by every PatchProxy.proxy call in this class and never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCouponArrow;

    @NonNull
    public final ConstraintLayout layoutCoupon;

    @NonNull
    public final ZZSimpleDraweeView sdvEndBackgroundIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvIcon;

    @NonNull
    public final TextView tvCouponContent;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final View viewSeparatorLine;

    private DeerInfoDetailActivityAreaItemV2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCouponArrow, @NonNull ConstraintLayout layoutCoupon,
            @NonNull ZZSimpleDraweeView sdvEndBackgroundIcon, @NonNull ZZSimpleDraweeView sdvIcon,
            @NonNull TextView tvCouponContent, @NonNull TextView tvCouponTitle,
            @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.ivCouponArrow = ivCouponArrow;
        this.layoutCoupon = layoutCoupon;
        this.sdvEndBackgroundIcon = sdvEndBackgroundIcon;
        this.sdvIcon = sdvIcon;
        this.tvCouponContent = tvCouponContent;
        this.tvCouponTitle = tvCouponTitle;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeerInfoDetailActivityAreaItemV2Binding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6621, new Class[]{LayoutInflater.class}, DeerInfoDetailActivityAreaItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (DeerInfoDetailActivityAreaItemV2Binding) proxyResult.result;
        }
        // Because of this delegation, the three-argument form runs its own PatchProxy check as
        // well once this method's check declines.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeerInfoDetailActivityAreaItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6622, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DeerInfoDetailActivityAreaItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (DeerInfoDetailActivityAreaItemV2Binding) proxyResult.result;
        }
        // Inflating with attachToRoot false returns the layout root instead of parent, which is
        // what bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.rt, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeerInfoDetailActivityAreaItemV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6623, new Class[]{View.class}, DeerInfoDetailActivityAreaItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (DeerInfoDetailActivityAreaItemV2Binding) proxyResult.result;
        }
        int id;
        // The labeled block turns any null lookup into a single exit to the throw below; id
        // records which lookup was running.
        missingId: {
            id = R.id.bn7;
            ImageView ivCouponArrow = rootView.findViewById(R.id.bn7);
            if (ivCouponArrow == null) {
                break missingId;
            }
            // bx6, together with etl and fw5 further down, is also looked up by
            // DeerInfoDetailActivityAreaItemBinding.bind, so both layouts must carry these IDs for
            // their binds to succeed.
            id = R.id.bx6;
            ConstraintLayout layoutCoupon = rootView.findViewById(R.id.bx6);
            if (layoutCoupon == null) {
                break missingId;
            }
            id = R.id.do1;
            ZZSimpleDraweeView sdvEndBackgroundIcon = rootView.findViewById(R.id.do1);
            if (sdvEndBackgroundIcon == null) {
                break missingId;
            }
            id = R.id.dp_;
            ZZSimpleDraweeView sdvIcon = rootView.findViewById(R.id.dp_);
            if (sdvIcon == null) {
                break missingId;
            }
            id = R.id.eti;
            TextView tvCouponContent = rootView.findViewById(R.id.eti);
            if (tvCouponContent == null) {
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
            // Only reached after all seven children resolve; the cast fails with
            // ClassCastException unless the root is a LinearLayout.
            return new DeerInfoDetailActivityAreaItemV2Binding((LinearLayout) rootView, ivCouponArrow,
                    layoutCoupon, sdvEndBackgroundIcon, sdvIcon, tvCouponContent, tvCouponTitle,
                    viewSeparatorLine);
        }
        // Example: if bn7 and bx6 resolve but do1 is missing, id still holds do1 and its resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
