/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without repeated
 * lookups. The caller gets an instance from inflate, which builds R.layout.awg and passes its root
 * to bind, or from bind on an existing view tree. bind finds sixteen child views by id in a fixed
 * order, throws on the first one that is absent, and only then constructs the binding. Each public
 * method first asks the Robust PatchProxy with its own method index, and a result marked
 * isSupported is returned in place of the method's own work.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MyselfItemBmV4Binding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class. As a public, non-final static field, it
     * is shared by all instances and can be assigned from outside the class.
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

    /**
     * Declared as a plain TextView, so bind accepts any TextView subclass under this id.
     */
    @NonNull
    public final TextView tvEvaluate;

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

    /**
     * The constructor is private, so bind is the only way to create an instance, and every
     * argument it receives comes from a successful lookup. It stores the references with no checks
     * of its own.
     */
    private MyselfItemBmV4Binding(@NonNull RoundFrameLayout rootView,
                                  @NonNull RoundFrameLayout contentView, @NonNull ConstraintLayout layoutCountdownCoupon,
                                  @NonNull ConstraintLayout llLayoutB, @NonNull ConstraintLayout llLayoutC,
                                  @NonNull ZZSimpleDraweeView sdvLabel, @NonNull ZZSimpleCornerDraweeView sdvMobile,
                                  @NonNull ZZTextView tvChange, @NonNull CountDownWithBgView tvCountdown,
                                  @NonNull TextView tvCountdownSuffix, @NonNull TextView tvEvaluate,
                                  @NonNull ZZTextView tvMobileBrand, @NonNull ZZTextView tvPrice,
                                  @NonNull ZZTextView tvPricePrefix, @NonNull TextView tvTag, @NonNull TextView tvTagB,
                                  @NonNull TextView tvTagC, @NonNull ZZTextView tvTitle) {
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
        // The call uses an empty argument array, this as the receiver and false for the static
        // flag, with index 10654 and View as the declared return type. A handled result is cast to
        // RoundFrameLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10654,
                new Class[0], View.class);
        if (result.isSupported) {
            return (RoundFrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static MyselfItemBmV4Binding inflate(@NonNull LayoutInflater inflater) {
        // A static call, so the receiver is null and the static flag is true, with index 10651.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10651,
                new Class[]{LayoutInflater.class}, MyselfItemBmV4Binding.class);
        if (result.isSupported) {
            return (MyselfItemBmV4Binding) result.result;
        }
        // Passing null and false leaves the new view detached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBmV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10652,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBmV4Binding.class);
        if (result.isSupported) {
            return (MyselfItemBmV4Binding) result.result;
        }
        // Inflating with attach set to false makes inflate return the layout root, which bind
        // needs. A non-null parent is used only to build the root's layout params.
        View root = inflater.inflate(R.layout.awg, parent, false);
        // Calling this with attachToParent true and a null parent throws a NullPointerException
        // from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBmV4Binding bind(@NonNull View rootView) {
        // This is the same proxy check, under index 10653, with the view as its single argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10653,
                new Class[]{View.class}, MyselfItemBmV4Binding.class);
        if (result.isSupported) {
            return (MyselfItemBmV4Binding) result.result;
        }
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // A failed lookup leaves the block through break, with id still naming the view that was
        // not found. Every successful path returns inside the block, so the lines after it handle
        // only the missing-view case.
        missingId: {
            // If the root is not a RoundFrameLayout, a ClassCastException is thrown here, before
            // any child is searched.
            RoundFrameLayout contentView = (RoundFrameLayout) rootView;

            id = R.id.bx5;
            // findViewById searches the root's whole subtree. Because the lookups are ordered, the
            // first absent view in this sequence is the one named in the error.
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
            // If a view with this id exists but has another type, the generic cast throws a
            // ClassCastException rather than the missing-view error.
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

            id = R.id.ew4;
            TextView tvEvaluate = rootView.findViewById(id);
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

            // This line is reached only after all sixteen lookups have succeeded.
            return new MyselfItemBmV4Binding((RoundFrameLayout) rootView, contentView, layoutCountdownCoupon,
                    llLayoutB, llLayoutC, sdvLabel, sdvMobile, tvChange, tvCountdown, tvCountdownSuffix, tvEvaluate,
                    tvMobileBrand, tvPrice, tvPricePrefix, tvTag, tvTagB, tvTagC, tvTitle);
        }
        // The id is turned into its full package:type/entry name. A value that is not a resource
        // id would make this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so a binding with any field left unset is
        // never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
