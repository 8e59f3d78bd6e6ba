/*
 * Wraps the view tree of layout R.layout.aqj: a ConstraintLayout root with two Guidelines, two
 * ZZSimpleDraweeView images and four ZZTextView labels, each held in a final field. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves all eight children
 * before it builds the object, so every field is non-null. Every public method first offers its
 * arguments to PatchProxy.proxy along with changeQuickRedirect and returns the proxy's result
 * whenever that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LemonItemCouponUnreceiveBinding implements ViewBinding {
    /**
     * One static hook shared by all instances and read by every PatchProxy.proxy call in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guidelineBtn;
    @NonNull
    public final Guideline guidelineGoodStart;
    @NonNull
    public final ZZSimpleDraweeView sdvCouponBg;
    @NonNull
    public final ZZSimpleDraweeView sdvGood;
    @NonNull
    public final ZZTextView tvCouponBtn;
    @NonNull
    public final ZZTextView tvCouponDesc;
    @NonNull
    public final ZZTextView tvCouponValue;
    @NonNull
    public final ZZTextView tvGoodDiscount;

    /**
     * Private, so bind is the only way to obtain an instance, and bind passes only views it has
     * already checked.
     */
    private LemonItemCouponUnreceiveBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineBtn, @NonNull Guideline guidelineGoodStart, @NonNull ZZSimpleDraweeView sdvCouponBg, @NonNull ZZSimpleDraweeView sdvGood, @NonNull ZZTextView tvCouponBtn, @NonNull ZZTextView tvCouponDesc, @NonNull ZZTextView tvCouponValue, @NonNull ZZTextView tvGoodDiscount) {
        this.rootView = rootView;
        this.guidelineBtn = guidelineBtn;
        this.guidelineGoodStart = guidelineGoodStart;
        this.sdvCouponBg = sdvCouponBg;
        this.sdvGood = sdvGood;
        this.tvCouponBtn = tvCouponBtn;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponValue = tvCouponValue;
        this.tvGoodDiscount = tvGoodDiscount;
    }

    @NonNull
    public static LemonItemCouponUnreceiveBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10388, new Class[]{View.class}, LemonItemCouponUnreceiveBinding.class);
        if (proxy.isSupported) {
            return (LemonItemCouponUnreceiveBinding) proxy.result;
        }
        // i is reassigned just before each lookup, so it always names the view currently being
        // sought. If R.id.b0o is missing, for instance, i is R.id.b0o when the chain falls
        // through, and the exception reports that name.
        int i = R.id.b05;
        // The lookups run in a fixed order: guidelines, then images, then labels. The first null
        // ends the nested chain.
        Guideline guideline = (Guideline) view.findViewById(R.id.b05);
        if (guideline != null) {
            i = R.id.b0o;
            Guideline guidelineGoodStart = (Guideline) view.findViewById(R.id.b0o);
            if (guidelineGoodStart != null) {
                i = R.id.dnp;
                ZZSimpleDraweeView sdvCouponBg = (ZZSimpleDraweeView) view.findViewById(R.id.dnp);
                if (sdvCouponBg != null) {
                    i = R.id.doh;
                    ZZSimpleDraweeView sdvGood = (ZZSimpleDraweeView) view.findViewById(R.id.doh);
                    if (sdvGood != null) {
                        i = R.id.etg;
                        ZZTextView tvCouponBtn = (ZZTextView) view.findViewById(R.id.etg);
                        if (tvCouponBtn != null) {
                            i = R.id.etj;
                            ZZTextView tvCouponDesc = (ZZTextView) view.findViewById(R.id.etj);
                            if (tvCouponDesc != null) {
                                i = R.id.etn;
                                ZZTextView tvCouponValue = (ZZTextView) view.findViewById(R.id.etn);
                                if (tvCouponValue != null) {
                                    i = R.id.ey7;
                                    ZZTextView tvGoodDiscount = (ZZTextView) view.findViewById(R.id.ey7);
                                    if (tvGoodDiscount != null) {
                                        // The cast assumes the root is a ConstraintLayout. A
                                        // different root type fails with ClassCastException after
                                        // all children were found.
                                        return new LemonItemCouponUnreceiveBinding((ConstraintLayout) view, guideline, guidelineGoodStart, sdvCouponBg, sdvGood, tvCouponBtn, tvCouponDesc, tvCouponValue, tvGoodDiscount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup reaches this line. The message gives the resource name of the ID held
        // in i, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LemonItemCouponUnreceiveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10386, new Class[]{LayoutInflater.class}, LemonItemCouponUnreceiveBinding.class);
        // A plain inflate means no parent and no attaching, handled by the three-argument
        // overload.
        return proxy.isSupported ? (LemonItemCouponUnreceiveBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10389, new Class[0], View.class);
        // Without a proxy result, this is getRootView widened to View for the ViewBinding
        // contract.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public static LemonItemCouponUnreceiveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10387, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LemonItemCouponUnreceiveBinding.class);
        if (proxy.isSupported) {
            return (LemonItemCouponUnreceiveBinding) proxy.result;
        }
        // attachToRoot is false so that the inflater returns the inflated root rather than the
        // parent, which is what bind must receive.
        View inflate = layoutInflater.inflate(R.layout.aqj, viewGroup, false);
        if (z) {
            // addView is called on viewGroup directly, so passing z as true with a null viewGroup
            // is not supported.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
