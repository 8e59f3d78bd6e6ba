/*
 * Binds an item layout whose root is a RoundFrameLayout to typed references for that root and
 * nineteen views found under it, so callers reach them as final fields instead of repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or call bind on a view already inflated from that layout. The private constructor
 * is reachable only from bind, so every instance has all fields set. Each method except
 * getRootView first asks the Robust PatchProxy whether a redirect is installed in
 * changeQuickRedirect, and returns the redirected result when one is reported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class MyselfItemBmV5Binding implements ViewBinding {

    /**
     * Static, so one hook is shared by every instance and every static method here; whenever
     * PatchProxy.proxy reports isSupported for it, the proxy's result replaces the method's own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundFrameLayout rootView;

    @NonNull
    public final RoundFrameLayout contentView;

    @NonNull
    public final ZZImageView imgBackground;

    @NonNull
    public final ConstraintLayout layoutCountdownCoupon;

    @NonNull
    public final ConstraintLayout llLayoutB;

    @NonNull
    public final ConstraintLayout llLayoutC;

    @NonNull
    public final ViewFlipper marqueeView;

    @NonNull
    public final ZZSimpleDraweeView sdvLabel;

    @NonNull
    public final ZZSimpleCornerDraweeView sdvMobile;

    @NonNull
    public final CountDownWithBgView tvCountdown;

    @NonNull
    public final TextView tvCountdownSuffix;

    @NonNull
    public final ExcludeFontPaddingTextView tvEvaluate;

    @NonNull
    public final ZZTextView tvMobileBrand;

    @NonNull
    public final ZZTextView tvPrice;

    @NonNull
    public final ZZTextView tvPriceSuffix;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTagB;

    @NonNull
    public final TextView tvTagC;

    @NonNull
    public final ExcludeFontPaddingTextView tvTitle;

    @NonNull
    public final View viewMidLine;

    @NonNull
    public final View viewSeparatorLine;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field is ever
     * null; the arguments are stored as given with no further checks.
     */
    private MyselfItemBmV5Binding(@NonNull RoundFrameLayout rootView, @NonNull RoundFrameLayout contentView,
                                  @NonNull ZZImageView imgBackground, @NonNull ConstraintLayout layoutCountdownCoupon,
                                  @NonNull ConstraintLayout llLayoutB, @NonNull ConstraintLayout llLayoutC,
                                  @NonNull ViewFlipper marqueeView, @NonNull ZZSimpleDraweeView sdvLabel,
                                  @NonNull ZZSimpleCornerDraweeView sdvMobile, @NonNull CountDownWithBgView tvCountdown,
                                  @NonNull TextView tvCountdownSuffix, @NonNull ExcludeFontPaddingTextView tvEvaluate,
                                  @NonNull ZZTextView tvMobileBrand, @NonNull ZZTextView tvPrice,
                                  @NonNull ZZTextView tvPriceSuffix, @NonNull TextView tvTag, @NonNull TextView tvTagB,
                                  @NonNull TextView tvTagC, @NonNull ExcludeFontPaddingTextView tvTitle,
                                  @NonNull View viewMidLine, @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.imgBackground = imgBackground;
        this.layoutCountdownCoupon = layoutCountdownCoupon;
        this.llLayoutB = llLayoutB;
        this.llLayoutC = llLayoutC;
        this.marqueeView = marqueeView;
        this.sdvLabel = sdvLabel;
        this.sdvMobile = sdvMobile;
        this.tvCountdown = tvCountdown;
        this.tvCountdownSuffix = tvCountdownSuffix;
        this.tvEvaluate = tvEvaluate;
        this.tvMobileBrand = tvMobileBrand;
        this.tvPrice = tvPrice;
        this.tvPriceSuffix = tvPriceSuffix;
        this.tvTag = tvTag;
        this.tvTagB = tvTagB;
        this.tvTagC = tvTagC;
        this.tvTitle = tvTitle;
        this.viewMidLine = viewMidLine;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Fulfils the ViewBinding contract with a plain View; when the proxy reports no redirect
        // it delegates to getRootView, which returns the same object typed as RoundFrameLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10658, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public RoundFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MyselfItemBmV5Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10655,
                new Class[]{LayoutInflater.class}, MyselfItemBmV5Binding.class);
        if (result.isSupported) {
            return (MyselfItemBmV5Binding) result.result;
        }
        // Passing a null parent and false means the root is inflated standalone, takes no layout
        // params from a parent, and is handed to bind directly.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBmV5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object[] argument array handed
        // to the proxy.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10656,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBmV5Binding.class);
        if (result.isSupported) {
            return (MyselfItemBmV5Binding) result.result;
        }
        // Inflating with attachToRoot false returns the layout root itself, not the parent, which
        // bind needs; a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.awh, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it with
        // no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBmV5Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10657,
                new Class[]{View.class}, MyselfItemBmV5Binding.class);
        if (result.isSupported) {
            return (MyselfItemBmV5Binding) result.result;
        }
        // id always holds the ID of the lookup in progress, so when a lookup returns null and the
        // block is left, id names the view that was missing.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root of another class fails with
            // ClassCastException rather than the missing-view exception.
            RoundFrameLayout contentView = (RoundFrameLayout) rootView;
            id = R.id.bac;
            // findViewById searches the root and its descendants, and the assignment casts the
            // result to the field's type, so a view with this ID but another class throws
            // ClassCastException here.
            ZZImageView imgBackground = rootView.findViewById(R.id.bac);
            // Lookups run in field order and stop at the first null; for example if imgBackground,
            // layoutCountdownCoupon and llLayoutB are found but R.id.c77 is not, id stays R.id.c77
            // and the later views are never searched.
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.bx5;
            ConstraintLayout layoutCountdownCoupon = rootView.findViewById(R.id.bx5);
            if (layoutCountdownCoupon == null) {
                break missingId;
            }

            id = R.id.c76;
            ConstraintLayout llLayoutB = rootView.findViewById(R.id.c76);
            if (llLayoutB == null) {
                break missingId;
            }

            id = R.id.c77;
            ConstraintLayout llLayoutC = rootView.findViewById(R.id.c77);
            if (llLayoutC == null) {
                break missingId;
            }

            id = R.id.cec;
            ViewFlipper marqueeView = rootView.findViewById(R.id.cec);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.dq3;
            ZZSimpleDraweeView sdvLabel = rootView.findViewById(R.id.dq3);
            if (sdvLabel == null) {
                break missingId;
            }

            id = R.id.dqu;
            ZZSimpleCornerDraweeView sdvMobile = rootView.findViewById(R.id.dqu);
            if (sdvMobile == null) {
                break missingId;
            }

            id = R.id.eta;
            CountDownWithBgView tvCountdown = rootView.findViewById(R.id.eta);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.etc;
            TextView tvCountdownSuffix = rootView.findViewById(R.id.etc);
            if (tvCountdownSuffix == null) {
                break missingId;
            }

            id = R.id.ew4;
            ExcludeFontPaddingTextView tvEvaluate = rootView.findViewById(R.id.ew4);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.f6e;
            ZZTextView tvMobileBrand = rootView.findViewById(R.id.f6e);
            if (tvMobileBrand == null) {
                break missingId;
            }

            id = R.id.fbg;
            ZZTextView tvPrice = rootView.findViewById(R.id.fbg);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.fbu;
            ZZTextView tvPriceSuffix = rootView.findViewById(R.id.fbu);
            if (tvPriceSuffix == null) {
                break missingId;
            }

            id = R.id.fj_;
            TextView tvTag = rootView.findViewById(R.id.fj_);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.fje;
            TextView tvTagB = rootView.findViewById(R.id.fje);
            if (tvTagB == null) {
                break missingId;
            }

            id = R.id.fjf;
            TextView tvTagC = rootView.findViewById(R.id.fjf);
            if (tvTagC == null) {
                break missingId;
            }

            id = R.id.fjz;
            ExcludeFontPaddingTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.fv1;
            View viewMidLine = rootView.findViewById(R.id.fv1);
            if (viewMidLine == null) {
                break missingId;
            }

            id = R.id.fw5;
            View viewSeparatorLine = rootView.findViewById(R.id.fw5);
            if (viewSeparatorLine == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view; the root is passed twice, once
            // as rootView and once as contentView.
            return new MyselfItemBmV5Binding((RoundFrameLayout) rootView, contentView, imgBackground,
                    layoutCountdownCoupon, llLayoutB, llLayoutC, marqueeView, sdvLabel, sdvMobile, tvCountdown,
                    tvCountdownSuffix, tvEvaluate, tvMobileBrand, tvPrice, tvPriceSuffix, tvTag, tvTagB, tvTagC,
                    tvTitle, viewMidLine, viewSeparatorLine);
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception
        // message names the missing view; it throws Resources.NotFoundException instead if the ID
        // has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
