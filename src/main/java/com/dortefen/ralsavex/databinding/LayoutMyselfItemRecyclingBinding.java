/*
 * Exposes the 29 views of layout R.layout.alo as public final fields and provides the static
 * inflate and bind factories for that layout. The fields hold containers, text views, image views,
 * a ViewFlipper, a countdown view and plain separator Views. The concrete subclass finds each view
 * once and passes it to the constructor, so callers reach views through these fields instead of
 * repeated lookups. Each public factory first offers the call to PatchProxy through
 * changeQuickRedirect and returns the proxy's result when it reports the call as supported.
 * Otherwise it adds DataBindingUtil's default component and defers to a deprecated overload that
 * passes the layout id to ViewDataBinding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.ralsavex.search.v3.ui.ExpandableFlexLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutMyselfItemRecyclingBinding extends ViewDataBinding {
    /**
     * Static hook passed to every PatchProxy call in this class; the factories take their normal
     * path only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each view field is assigned once in the constructor from the view the subclass found;
     * nothing in this class reassigns them.
     */
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final ExpandableFlexLayout descLabels;
    @NonNull
    public final ConstraintLayout descStyle1;
    @NonNull
    public final ConstraintLayout descStyle2;
    @NonNull
    public final ExcludeFontPaddingTextView descTitle;
    @NonNull
    public final ConstraintLayout layoutCountdownCoupon;
    @NonNull
    public final LinearLayoutCompat marqueeContainer;
    @NonNull
    public final ViewFlipper marqueeView;
    @NonNull
    public final TextView plusSymbol;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceAddition;
    @NonNull
    public final ExcludeFontPaddingTextView priceLabel;
    @NonNull
    public final ZZSimpleDraweeView sdvLabel;
    @NonNull
    public final ZZSimpleCornerDraweeView sdvMobile;
    @NonNull
    public final ConstraintLayout titleContainer;
    @NonNull
    public final ZZSimpleDraweeView titleIcon;
    @NonNull
    public final ConstraintLayout titleStyle1;
    /**
     * Typed as plain View, as are titleStyle2Bg and both separator lines, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View titleStyle1Bg;
    @NonNull
    public final ConstraintLayout titleStyle2;
    @NonNull
    public final View titleStyle2Bg;
    @NonNull
    public final CountDownWithBgView tvCountdown;
    @NonNull
    public final TextView tvCountdownSuffix;
    @NonNull
    public final ExcludeFontPaddingTextView tvEvaluate;
    @NonNull
    public final ZZTextView tvPrice;
    @NonNull
    public final ZZTextView tvPriceSuffix;
    @NonNull
    public final ExcludeFontPaddingTextView tvTitle1;
    @NonNull
    public final ExcludeFontPaddingTextView tvTitle2;
    @NonNull
    public final View viewSeparatorLine;
    @NonNull
    public final View viewSeparatorLine1;

    /**
     * Parameters follow field order, and each is stored unchanged in the field of the same name.
     * Callers must pass views in exactly this order: neighbouring parameters often share a type,
     * such as descStyle1 and descStyle2, or plusSymbol, price and priceAddition, so a swap would
     * still compile but bind the wrong view.
     */
    public LayoutMyselfItemRecyclingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentView, ExpandableFlexLayout descLabels, ConstraintLayout descStyle1, ConstraintLayout descStyle2, ExcludeFontPaddingTextView descTitle, ConstraintLayout layoutCountdownCoupon, LinearLayoutCompat marqueeContainer, ViewFlipper marqueeView, TextView plusSymbol, TextView price, TextView priceAddition, ExcludeFontPaddingTextView priceLabel, ZZSimpleDraweeView sdvLabel, ZZSimpleCornerDraweeView sdvMobile, ConstraintLayout titleContainer, ZZSimpleDraweeView titleIcon, ConstraintLayout titleStyle1, View titleStyle1Bg, ConstraintLayout titleStyle2, View titleStyle2Bg, CountDownWithBgView tvCountdown, TextView tvCountdownSuffix, ExcludeFontPaddingTextView tvEvaluate, ZZTextView tvPrice, ZZTextView tvPriceSuffix, ExcludeFontPaddingTextView tvTitle1, ExcludeFontPaddingTextView tvTitle2, View viewSeparatorLine, View viewSeparatorLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.descLabels = descLabels;
        this.descStyle1 = descStyle1;
        this.descStyle2 = descStyle2;
        this.descTitle = descTitle;
        this.layoutCountdownCoupon = layoutCountdownCoupon;
        this.marqueeContainer = marqueeContainer;
        this.marqueeView = marqueeView;
        this.plusSymbol = plusSymbol;
        this.price = price;
        this.priceAddition = priceAddition;
        this.priceLabel = priceLabel;
        this.sdvLabel = sdvLabel;
        this.sdvMobile = sdvMobile;
        this.titleContainer = titleContainer;
        this.titleIcon = titleIcon;
        this.titleStyle1 = titleStyle1;
        this.titleStyle1Bg = titleStyle1Bg;
        this.titleStyle2 = titleStyle2;
        this.titleStyle2Bg = titleStyle2Bg;
        this.tvCountdown = tvCountdown;
        this.tvCountdownSuffix = tvCountdownSuffix;
        this.tvEvaluate = tvEvaluate;
        this.tvPrice = tvPrice;
        this.tvPriceSuffix = tvPriceSuffix;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.viewSeparatorLine = viewSeparatorLine;
        this.viewSeparatorLine1 = viewSeparatorLine1;
    }

    @NonNull
    public static LayoutMyselfItemRecyclingBinding inflate(@NonNull LayoutInflater inflater) {
        // The argument and Class arrays mirror this method's single parameter.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10120, new Class[]{LayoutInflater.class}, LayoutMyselfItemRecyclingBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemRecyclingBinding) proxyResult.result;
        }
        // Falls through to the deprecated overload with the default component when the proxy does
        // not handle the call.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemRecyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and
        // LayoutInflater does not turn the root's layout_ attributes into layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.alo, null, false, component);
    }

    /**
     * Same proxy-first pattern as the inflate factories, with its own method key.
     */
    public static LayoutMyselfItemRecyclingBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10121, new Class[]{View.class}, LayoutMyselfItemRecyclingBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemRecyclingBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMyselfItemRecyclingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the alo layout; the base bind returns
        // ViewDataBinding, so the result is cast down.
        return (LayoutMyselfItemRecyclingBinding) bind(component, view, R.layout.alo);
    }

    @NonNull
    public static LayoutMyselfItemRecyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the Class array still
        // declares Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10119, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemRecyclingBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemRecyclingBinding) proxyResult.result;
        }
        // Only reached when the proxy result is not supported; adds the default component and
        // keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemRecyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated root, and with attachToRoot true
        // the inflated views are also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.alo, root, attachToRoot, component);
    }
}
