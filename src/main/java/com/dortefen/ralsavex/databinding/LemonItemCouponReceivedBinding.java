/*
 * Wraps the view tree of layout R.layout.aqi: a ConstraintLayout root holding one Guideline, three
 * ZZSimpleDraweeView images and four ZZTextView labels, each exposed as a final field. The inflate
 * overloads build the tree and pass it to bind. bind looks up every child by ID and only then
 * calls the private constructor, so no instance exists with a child missing. Each public method
 * first hands its arguments and changeQuickRedirect to PatchProxy.proxy. When the returned result
 * reports isSupported, that result is returned and the method's own body is skipped.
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

public final class LemonItemCouponReceivedBinding implements ViewBinding {
    /**
     * Static and shared by every instance. Each PatchProxy.proxy call below receives it, and the
     * methods here only read it, never assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guidelineBtn;
    @NonNull
    public final ZZSimpleDraweeView sdvCouponBg;
    @NonNull
    public final ZZSimpleDraweeView sdvGoodLeft;
    @NonNull
    public final ZZSimpleDraweeView sdvGoodRight;
    @NonNull
    public final ZZTextView tvCouponBtn;
    @NonNull
    public final ZZTextView tvCouponDesc;
    @NonNull
    public final ZZTextView tvGoodDiscountLeft;
    @NonNull
    public final ZZTextView tvGoodDiscountRight;

    private LemonItemCouponReceivedBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineBtn, @NonNull ZZSimpleDraweeView sdvCouponBg, @NonNull ZZSimpleDraweeView sdvGoodLeft, @NonNull ZZSimpleDraweeView sdvGoodRight, @NonNull ZZTextView tvCouponBtn, @NonNull ZZTextView tvCouponDesc, @NonNull ZZTextView tvGoodDiscountLeft, @NonNull ZZTextView tvGoodDiscountRight) {
        this.rootView = rootView;
        this.guidelineBtn = guidelineBtn;
        this.sdvCouponBg = sdvCouponBg;
        this.sdvGoodLeft = sdvGoodLeft;
        this.sdvGoodRight = sdvGoodRight;
        this.tvCouponBtn = tvCouponBtn;
        this.tvCouponDesc = tvCouponDesc;
        this.tvGoodDiscountLeft = tvGoodDiscountLeft;
        this.tvGoodDiscountRight = tvGoodDiscountRight;
    }

    @NonNull
    public static LemonItemCouponReceivedBinding bind(@NonNull View view) {
        // The arguments travel as an Object array with a parallel Class array. bind is static, so
        // it passes null as the receiver and true, while getRoot passes this and false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10384, new Class[]{View.class}, LemonItemCouponReceivedBinding.class);
        if (proxy.isSupported) {
            return (LemonItemCouponReceivedBinding) proxy.result;
        }
        // i always holds the ID of the lookup in progress, so the throw at the end names the first
        // view that was not found. For example, if R.id.etj is absent, the chain stops with i
        // equal to R.id.etj and the message ends with that ID's resource name.
        int i = R.id.b05;
        // findViewById searches view and its descendants. The eight lookups run in a fixed order,
        // and a null at any step skips every later step.
        Guideline guideline = (Guideline) view.findViewById(R.id.b05);
        if (guideline != null) {
            i = R.id.dnp;
            ZZSimpleDraweeView sdvCouponBg = (ZZSimpleDraweeView) view.findViewById(R.id.dnp);
            if (sdvCouponBg != null) {
                i = R.id.doi;
                ZZSimpleDraweeView sdvGoodLeft = (ZZSimpleDraweeView) view.findViewById(R.id.doi);
                if (sdvGoodLeft != null) {
                    i = R.id.doj;
                    ZZSimpleDraweeView sdvGoodRight = (ZZSimpleDraweeView) view.findViewById(R.id.doj);
                    if (sdvGoodRight != null) {
                        i = R.id.etg;
                        ZZTextView tvCouponBtn = (ZZTextView) view.findViewById(R.id.etg);
                        if (tvCouponBtn != null) {
                            i = R.id.etj;
                            ZZTextView tvCouponDesc = (ZZTextView) view.findViewById(R.id.etj);
                            if (tvCouponDesc != null) {
                                i = R.id.ey8;
                                ZZTextView tvGoodDiscountLeft = (ZZTextView) view.findViewById(R.id.ey8);
                                if (tvGoodDiscountLeft != null) {
                                    i = R.id.ey9;
                                    ZZTextView tvGoodDiscountRight = (ZZTextView) view.findViewById(R.id.ey9);
                                    if (tvGoodDiscountRight != null) {
                                        // The root is cast to ConstraintLayout here. A root of any
                                        // other type throws ClassCastException even after every
                                        // child was found.
                                        return new LemonItemCouponReceivedBinding((ConstraintLayout) view, guideline, sdvCouponBg, sdvGoodLeft, sdvGoodRight, tvCouponBtn, tvCouponDesc, tvGoodDiscountLeft, tvGoodDiscountRight);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID left in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LemonItemCouponReceivedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10382, new Class[]{LayoutInflater.class}, LemonItemCouponReceivedBinding.class);
        // With no proxy result, this delegates to the three-argument overload with no parent and
        // no attaching.
        return proxy.isSupported ? (LemonItemCouponReceivedBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10385, new Class[0], View.class);
        // Returns the same ConstraintLayout as getRootView, widened to View as the ViewBinding
        // interface requires.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public static LemonItemCouponReceivedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the Class array
        // still lists Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10383, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LemonItemCouponReceivedBinding.class);
        if (proxy.isSupported) {
            return (LemonItemCouponReceivedBinding) proxy.result;
        }
        // Inflating with attachToRoot false returns the layout's own root, which bind needs,
        // rather than the parent. When a parent is given, it still supplies the layout params.
        View inflate = layoutInflater.inflate(R.layout.aqi, viewGroup, false);
        if (z) {
            // Attaching by hand means z true requires a non-null viewGroup, since addView is
            // called on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
