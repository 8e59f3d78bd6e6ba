/*
 * Declares the abstract data-binding class for the R.layout.op order pay-info component. It
 * exposes promotion, red-pack and two RecyclerView views as final fields and keeps a
 * PayInfoComponentVo and an OrderConfirmViewModel as bindable variables. The setters for those
 * variables are abstract, so a subclass decides how a change reaches the views. The static inflate
 * and bind factories follow the same pattern as the address binding: a PatchProxy.proxy check
 * first, then a deprecated overload that delegates to ViewDataBinding with the default component.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.orderconfirm.vo.PayInfoComponentVo;

public abstract class ComponentOrderPayInfoBinding extends ViewDataBinding {
    /**
     * Static hook read by each PatchProxy.proxy call in this class's factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clPromotion;
    @NonNull
    public final ConstraintLayout clRedPack;
    @NonNull
    public final ImageView ivPromotionArrow;
    @NonNull
    public final ImageView ivRedPackArrow;
    /**
     * Set through setPayInfoVo; assigning the public field directly only changes what getPayInfoVo
     * returns.
     */
    @Bindable
    public PayInfoComponentVo mPayInfoVo;
    /**
     * Set through setViewModel and returned by getViewModel.
     */
    @Bindable
    public OrderConfirmViewModel mViewModel;
    @NonNull
    public final RecyclerView rvPointInfo;
    @NonNull
    public final RecyclerView rvShipping;
    @NonNull
    public final TextView tvPromotionPrice;
    @NonNull
    public final TextView tvPromotionTitle;
    @NonNull
    public final TextView tvRedPackDesc;
    @NonNull
    public final TextView tvRedPackLabel;

    public abstract void setPayInfoVo(@Nullable PayInfoComponentVo payInfoComponentVo);

    public abstract void setViewModel(@Nullable OrderConfirmViewModel orderConfirmViewModel);

    /**
     * The views arrive from the subclass in this parameter order, and i is forwarded to
     * ViewDataBinding unchanged.
     */
    public ComponentOrderPayInfoBinding(Object dataBindingComponent, View root, int i, ConstraintLayout clPromotion, ConstraintLayout clRedPack, ImageView ivPromotionArrow, ImageView ivRedPackArrow, RecyclerView rvPointInfo, RecyclerView rvShipping, TextView tvPromotionPrice, TextView tvPromotionTitle, TextView tvRedPackDesc, TextView tvRedPackLabel) {
        super(dataBindingComponent, root, i);
        this.clPromotion = clPromotion;
        this.clRedPack = clRedPack;
        this.ivPromotionArrow = ivPromotionArrow;
        this.ivRedPackArrow = ivRedPackArrow;
        this.rvPointInfo = rvPointInfo;
        this.rvShipping = rvShipping;
        this.tvPromotionPrice = tvPromotionPrice;
        this.tvPromotionTitle = tvPromotionTitle;
        this.tvRedPackDesc = tvRedPackDesc;
        this.tvRedPackLabel = tvRedPackLabel;
    }

    @Nullable
    public OrderConfirmViewModel getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    public PayInfoComponentVo getPayInfoVo() {
        return this.mPayInfoVo;
    }

    @NonNull
    public static ComponentOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as a Byte of 1 or 0, while the Class array declares it as
        // Boolean.TYPE.
        Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 6573, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ComponentOrderPayInfoBinding.class);
        // A supported proxy result replaces the inflation below and is cast to this type.
        if (proxy.isSupported) {
            return (ComponentOrderPayInfoBinding) proxy.result;
        }
        // Falls back to the four-argument overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6574, new Class[]{LayoutInflater.class}, ComponentOrderPayInfoBinding.class);
        if (proxy.isSupported) {
            return (ComponentOrderPayInfoBinding) proxy.result;
        }
        // Falls back to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because R.layout.op is the layout whose binding class derives from
        // this one.
        return (ComponentOrderPayInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.op, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ComponentOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null root and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return (ComponentOrderPayInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.op, null, false, component);
    }

    public static ComponentOrderPayInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6575, new Class[]{View.class}, ComponentOrderPayInfoBinding.class);
        if (proxy.isSupported) {
            return (ComponentOrderPayInfoBinding) proxy.result;
        }
        // Binds an already inflated view through the default component unless the proxy handles
        // it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentOrderPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have come from R.layout.op for the cast to this type to succeed.
        return (ComponentOrderPayInfoBinding) ViewDataBinding.bind(component, view, R.layout.op);
    }
}
