/*
 * Holds typed references to the views of layout R.layout.arx and provides the static ways to
 * obtain them: inflating that layout, or binding a view that is already inflated. Each public
 * inflate or bind overload first offers the call to the Robust PatchProxy hook. When no patch
 * answers, it forwards to its deprecated twin with DataBindingUtil's default component, which
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass such as
 * MangoFeedLinearGoodBindingImpl supplies the fifteen views through the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.ralsavex.module.meltevio.view.element.MelteVioElementActV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementStore;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * 线型商品卡片
 *
 */
public abstract class MangoFeedLinearGoodBinding extends ViewDataBinding {

    /**
     * Static and non-final so it can be assigned from outside the class. Every PatchProxy.proxy
     * call in this class reads it to decide whether a patch replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These fifteen views are filled by the subclass from a mapped view array by slot index; for
     * example clSearchResultItemBottom comes from slot 11 and sdvGoodsPic from slot 1.
     */
    @NonNull
    public final ConstraintLayout clSearchResultItemBottom;
    @NonNull
    public final ConstraintLayout clSearchResultItemRight;
    @NonNull
    public final DraweeTextView dtvGoodsTitle;
    @NonNull
    public final MelteVioElementStore elementGoodsStore;
    @NonNull
    public final MelteVioElementLabel elementLabelGoodsAppearance;
    @NonNull
    public final MelteVioElementLabel elementLabelGoodsDesc;
    @NonNull
    public final MelteVioElementLabel elementLabelGoodsFunction;
    @NonNull
    public final MelteVioElementLabel elementLabelGoodsService;
    @NonNull
    public final MelteVioElementPriceV2 elementPrice;
    @NonNull
    public final ZZLabelsNormalLayout labelSearchResultItemAd;
    @NonNull
    public final com.ralsavex.home.view.GoodsLiveLabel liveLabel;
    @NonNull
    public final com.ralsavex.searchresult.view.ZZScaleSimpleDraweeView sdvGoodsPic;
    @NonNull
    public final MelteVioElementLabel userLabelLeft;
    @NonNull
    public final MelteVioElementActV2 viewGoodsAct;
    @NonNull
    public final ImageView viewSearchResultBorder;

    /**
     * Fields are final and set only here. Several arguments share a type (five
     * MelteVioElementLabel, two ConstraintLayout), so a wrong argument order still compiles and
     * binds the wrong view.
     */
    public MangoFeedLinearGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSearchResultItemBottom, ConstraintLayout clSearchResultItemRight, DraweeTextView dtvGoodsTitle, MelteVioElementStore elementGoodsStore, MelteVioElementLabel elementLabelGoodsAppearance, MelteVioElementLabel elementLabelGoodsDesc, MelteVioElementLabel elementLabelGoodsFunction, MelteVioElementLabel elementLabelGoodsService, MelteVioElementPriceV2 elementPrice, ZZLabelsNormalLayout labelSearchResultItemAd, com.ralsavex.home.view.GoodsLiveLabel liveLabel, com.ralsavex.searchresult.view.ZZScaleSimpleDraweeView sdvGoodsPic, MelteVioElementLabel userLabelLeft, MelteVioElementActV2 viewGoodsAct, ImageView viewSearchResultBorder) {
        // The superclass keeps the component, the root view and the count of observable local
        // fields, which is 0 when called from MangoFeedLinearGoodBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchResultItemBottom = clSearchResultItemBottom;
        this.clSearchResultItemRight = clSearchResultItemRight;
        this.dtvGoodsTitle = dtvGoodsTitle;
        this.elementGoodsStore = elementGoodsStore;
        this.elementLabelGoodsAppearance = elementLabelGoodsAppearance;
        this.elementLabelGoodsDesc = elementLabelGoodsDesc;
        this.elementLabelGoodsFunction = elementLabelGoodsFunction;
        this.elementLabelGoodsService = elementLabelGoodsService;
        this.elementPrice = elementPrice;
        this.labelSearchResultItemAd = labelSearchResultItemAd;
        this.liveLabel = liveLabel;
        this.sdvGoodsPic = sdvGoodsPic;
        this.userLabelLeft = userLabelLeft;
        this.viewGoodsAct = viewGoodsAct;
        this.viewSearchResultBorder = viewSearchResultBorder;
    }

    @NonNull
    public static MangoFeedLinearGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // The target is null and the static flag is true because there is no instance. If the
        // returned result says it is supported, the patched value is returned and the normal
        // inflate is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10447, new Class[]{LayoutInflater.class}, MangoFeedLinearGoodBinding.class);
        if (result.isSupported) {
            return (MangoFeedLinearGoodBinding) result.result;
        }
        // Reaches the two-argument overload below, which inflates with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MangoFeedLinearGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is packed into the argument array as a Byte of 1 or 0 rather than a Boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10446, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MangoFeedLinearGoodBinding.class);
        if (result.isSupported) {
            return (MangoFeedLinearGoodBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MangoFeedLinearGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // No cast is written because inflateInternal is generic and its type is taken from this
        // method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.arx, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MangoFeedLinearGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root's layout_ attributes have no parent to apply to,
        // so the caller must add the view and set its layout params itself.
        return (MangoFeedLinearGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.arx, null, false, component);
    }

    public static MangoFeedLinearGoodBinding bind(@NonNull View view) {
        // Same patch check as inflate. A patched result replaces binding the given view.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10448, new Class[]{View.class}, MangoFeedLinearGoodBinding.class);
        if (result.isSupported) {
            return (MangoFeedLinearGoodBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MangoFeedLinearGoodBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view as an instance of layout R.layout.arx and casts the result to this
        // type.
        return (MangoFeedLinearGoodBinding)ViewDataBinding.bind(component, view, R.layout.arx);
    }
}
