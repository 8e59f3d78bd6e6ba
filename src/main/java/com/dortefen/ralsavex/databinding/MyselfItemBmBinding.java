/*
 * Binds the views of one inflated layout to typed fields, so callers can reach them without
 * repeated lookups. A caller either calls inflate, which builds the layout from R.layout.awf and
 * hands its root to bind, or calls bind directly on a view tree that already exists. bind looks up
 * seventeen child views by id in a fixed order, stops at the first one that is absent, and passes
 * the root and the children to the private constructor. Every public method first offers its call
 * to the Robust PatchProxy under its own method index, and returns the proxy's result instead of
 * running its own body whenever that result reports isSupported.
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
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.view.RoundFrameLayout;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MyselfItemBmBinding implements ViewBinding {
    /**
     * Every PatchProxy.proxy call in this class receives this field. Because it is public, static
     * and not final, code outside the class can assign it, and the assignment affects all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundFrameLayout rootView;

    @NonNull
    public final RoundFrameLayout contentView;

    @NonNull
    public final ConstraintLayout layoutCountdownCoupon;

    @NonNull
    public final ConstraintLayout llLayoutB;

    @NonNull
    public final ConstraintLayout llLayoutC;

    @NonNull
    public final ZZSimpleDraweeView sdvLabel;

    @NonNull
    public final ZZSimpleCornerDraweeView sdvMobile;

    @NonNull
    public final ZZTextView tvChange;

    @NonNull
    public final CountDownWithBgView tvCountdown;

    @NonNull
    public final TextView tvCountdownSuffix;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final CommonStyleButton tvEvaluate;

    @NonNull
    public final ZZTextView tvMobileBrand;

    @NonNull
    public final ZZTextView tvPrice;

    @NonNull
    public final ZZTextView tvPricePrefix;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTagB;

    @NonNull
    public final TextView tvTagC;

    @NonNull
    public final ZZTextView tvTitle;

    private MyselfItemBmBinding(@NonNull RoundFrameLayout rootView,
                                @NonNull RoundFrameLayout contentView, @NonNull ConstraintLayout layoutCountdownCoupon,
                                @NonNull ConstraintLayout llLayoutB, @NonNull ConstraintLayout llLayoutC,
                                @NonNull ZZSimpleDraweeView sdvLabel, @NonNull ZZSimpleCornerDraweeView sdvMobile,
                                @NonNull ZZTextView tvChange, @NonNull CountDownWithBgView tvCountdown,
                                @NonNull TextView tvCountdownSuffix, @NonNull TextView tvCoupon,
                                @NonNull CommonStyleButton tvEvaluate, @NonNull ZZTextView tvMobileBrand,
                                @NonNull ZZTextView tvPrice, @NonNull ZZTextView tvPricePrefix, @NonNull TextView tvTag,
                                @NonNull TextView tvTagB, @NonNull TextView tvTagC, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.layoutCountdownCoupon = layoutCountdownCoupon;
        this.llLayoutB = llLayoutB;
        this.llLayoutC = llLayoutC;
        this.sdvLabel = sdvLabel;
        this.sdvMobile = sdvMobile;
        this.tvChange = tvChange;
        this.tvCountdown = tvCountdown;
        this.tvCountdownSuffix = tvCountdownSuffix;
        this.tvCoupon = tvCoupon;
        this.tvEvaluate = tvEvaluate;
        this.tvMobileBrand = tvMobileBrand;
        this.tvPrice = tvPrice;
        this.tvPricePrefix = tvPricePrefix;
        this.tvTag = tvTag;
        this.tvTagB = tvTagB;
        this.tvTagC = tvTagC;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        // The call passes an empty argument array, this as the receiver, and false for an instance
        // method, with index 10650 and View as the declared return type. A supported result is
        // cast to RoundFrameLayout, so a patch must return that type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10650,
                new Class[0], View.class);
        if (result.isSupported) {
            return (RoundFrameLayout) result.result;
        }
        // This is the normal path, taken when no patch handles the call.
        return rootView;
    }

    @NonNull
    public static MyselfItemBmBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the method is static, the call passes null as the receiver and true for the
        // static flag, along with index 10647.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10647,
                new Class[]{LayoutInflater.class}, MyselfItemBmBinding.class);
        if (result.isSupported) {
            return (MyselfItemBmBinding) result.result;
        }
        // A null parent with false means the new view is not attached anywhere. Its root also gets
        // no layout params generated by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The boolean argument is boxed as a Byte holding 1 or 0 in the argument array, while the
        // type list still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10648,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBmBinding.class);
        if (result.isSupported) {
            return (MyselfItemBmBinding) result.result;
        }
        // The view is inflated with attach set to false so that inflate returns the layout root
        // itself, not the parent. The parent, when one is given, is still used to create the
        // root's layout params.
        View root = inflater.inflate(R.layout.awf, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException. The view is added only after inflation, so bind then runs on a
        // tree that is already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBmBinding bind(@NonNull View rootView) {
        // This is the same proxy check as the other methods, under index 10649, with the view as
        // the only argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10649,
                new Class[]{View.class}, MyselfItemBmBinding.class);
        if (result.isSupported) {
            return (MyselfItemBmBinding) result.result;
        }
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block and leaves id set to the resource
        // that was not found. A successful run returns from inside the block, so the code after it
        // runs only on failure.
        missingId: {
            // The root must be a RoundFrameLayout. Otherwise a ClassCastException is thrown before
            // any lookup is made.
            RoundFrameLayout contentView = (RoundFrameLayout) rootView;

            id = R.id.bx5;
            // findViewById searches the root and all of its descendants. The lookups run in the
            // order shown, so when several views are absent, the first one in this order is the
            // one reported.
            ConstraintLayout layoutCountdownCoupon = rootView.findViewById(id);
            if (layoutCountdownCoupon == null) {
                break missingId;
            }

            id = R.id.c76;
            ConstraintLayout llLayoutB = rootView.findViewById(id);
            if (llLayoutB == null) {
                break missingId;
            }

            id = R.id.c77;
            ConstraintLayout llLayoutC = rootView.findViewById(id);
            if (llLayoutC == null) {
                break missingId;
            }

            id = R.id.dq3;
            ZZSimpleDraweeView sdvLabel = rootView.findViewById(id);
            if (sdvLabel == null) {
                break missingId;
            }

            id = R.id.dqu;
            ZZSimpleCornerDraweeView sdvMobile = rootView.findViewById(id);
            if (sdvMobile == null) {
                break missingId;
            }

            id = R.id.er3;
            ZZTextView tvChange = rootView.findViewById(id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.eta;
            CountDownWithBgView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.etc;
            TextView tvCountdownSuffix = rootView.findViewById(id);
            if (tvCountdownSuffix == null) {
                break missingId;
            }

            id = R.id.etd;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.ew4;
            // The generic findViewById casts to the declared type. If a view with this id exists
            // but is not a CommonStyleButton, a ClassCastException is thrown here instead of the
            // missing-view error.
            CommonStyleButton tvEvaluate = rootView.findViewById(id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.f6e;
            ZZTextView tvMobileBrand = rootView.findViewById(id);
            if (tvMobileBrand == null) {
                break missingId;
            }

            id = R.id.fbg;
            ZZTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.fbp;
            ZZTextView tvPricePrefix = rootView.findViewById(id);
            if (tvPricePrefix == null) {
                break missingId;
            }

            id = R.id.fj_;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.fje;
            TextView tvTagB = rootView.findViewById(id);
            if (tvTagB == null) {
                break missingId;
            }

            id = R.id.fjf;
            TextView tvTagC = rootView.findViewById(id);
            if (tvTagC == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This point is reached only when all seventeen lookups have returned non-null views.
            return new MyselfItemBmBinding((RoundFrameLayout) rootView, contentView, layoutCountdownCoupon,
                    llLayoutB, llLayoutC, sdvLabel, sdvMobile, tvChange, tvCountdown, tvCountdownSuffix, tvCoupon,
                    tvEvaluate, tvMobileBrand, tvPrice, tvPricePrefix, tvTag, tvTagB, tvTagC, tvTitle);
        }
        // getResourceName returns the full name in the form package:type/entry. If id is not a
        // valid resource, the call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, never by returning null, so callers can rely on
        // every field being set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
