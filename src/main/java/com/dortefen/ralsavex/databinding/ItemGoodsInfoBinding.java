/*
 * Declares the typed holder for a data-binding goods-info layout, with references to its ten views
 * and two @Bindable variables, a ConfirmOrderInfoVo and an OrderConfirmViewModel. The setters are
 * abstract; ItemGoodsInfoBindingImpl implements them and turns the goods value into view content.
 * The patchable inflate and bind overloads look up DataBindingUtil's default component and
 * delegate to the deprecated overloads that take an explicit component. Those hand R.layout.acu to
 * ViewDataBinding. Each patchable overload first consults PatchProxy with changeQuickRedirect and
 * returns the proxy's result instead when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public abstract class ItemGoodsInfoBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View divider;

    @NonNull
    public final ZZLabelsNormalLayout layoutLabels;

    @NonNull
    public final RecyclerView rvService;

    @NonNull
    public final SimpleDraweeView sdvGoods;

    @NonNull
    public final SimpleDraweeView sdvInspectionService;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceSyc;

    @NonNull
    public final TextView tvStrGoodsLabel;

    /**
     * The binding code reads this value. Set it only through setGoodVo, because assigning the
     * field directly marks nothing dirty and schedules no rebind, so the views keep showing the
     * old goods.
     */
    @Bindable
    public ConfirmOrderInfoVo mGoodVo;

    /**
     * ItemGoodsInfoBindingImpl only stores this value, and none of its view updates read it;
     * getViewModel returns whatever was last set.
     */
    @Bindable
    public OrderConfirmViewModel mViewModel;

    /**
     * Public so the generated subclass can call it. _localFieldCount tells ViewDataBinding how
     * many observable local fields to track; the subclass passes 0.
     */
    public ItemGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View divider, ZZLabelsNormalLayout layoutLabels, RecyclerView rvService,
                                   SimpleDraweeView sdvGoods, SimpleDraweeView sdvInspectionService, TextView tvGoodName,
                                   TextView tvOriginalPrice, TextView tvPrice, TextView tvPriceSyc,
                                   TextView tvStrGoodsLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layoutLabels = layoutLabels;
        this.rvService = rvService;
        this.sdvGoods = sdvGoods;
        this.sdvInspectionService = sdvInspectionService;
        this.tvGoodName = tvGoodName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvPriceSyc = tvPriceSyc;
        this.tvStrGoodsLabel = tvStrGoodsLabel;
    }

    public abstract void setGoodVo(@Nullable ConfirmOrderInfoVo goodVo);

    @Nullable
    public ConfirmOrderInfoVo getGoodVo() {
        return mGoodVo;
    }

    public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

    @Nullable
    public OrderConfirmViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9153, new Class[]{LayoutInflater.class}, ItemGoodsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGoodsInfoBinding) proxyResult.result;
        }
        // Same as inflating with a null parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9152, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGoodsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGoodsInfoBinding) proxyResult.result;
        }
        // The default component is fetched here, at call time, so a component set on
        // DataBindingUtil before inflation applies to this binding.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.acu through DataBindingUtil and returns the binding
        // built for that layout; it attaches the root to parent only when attachToParent is true.
        return ViewDataBinding.<ItemGoodsInfoBinding>inflateInternal(inflater, R.layout.acu, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root is not attached to
        // anything.
        return ViewDataBinding.<ItemGoodsInfoBinding>inflateInternal(inflater, R.layout.acu, null, false, component);
    }

    public static ItemGoodsInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9154, new Class[]{View.class}, ItemGoodsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGoodsInfoBinding) proxyResult.result;
        }
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // R.layout.acu.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding class mapped to R.layout.acu over view; the cast
        // relies on that layout mapping to this type.
        return (ItemGoodsInfoBinding)bind(component, view, R.layout.acu);
    }
}
