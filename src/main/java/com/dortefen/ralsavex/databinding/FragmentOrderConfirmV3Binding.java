/*
 * Declares the order-confirm screen's binding: public final references to its views, plus three
 * bindable variables for the view model, the confirm response and the price data. A subclass must
 * implement the three abstract setters, and the getters return whatever was last stored. Static
 * inflate and bind helpers create or attach a binding for layout R.layout.a1x. The non-deprecated
 * overloads first give a PatchProxy patch the chance to supply the result, and otherwise pass
 * DataBindingUtil's default component to the deprecated overloads.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.ConfirmPriceVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.orderconfirm.vo.OrderConfirmResponse;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;

public abstract class FragmentOrderConfirmV3Binding extends ViewDataBinding {

    /**
     * Static patch hook passed to each PatchProxy.proxy call below; when the proxy reports
     * isSupported, the helper returns the patch's binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clBottomActionBar;
    @NonNull
    public final ConstraintLayout cslConfirmOrderInstallment;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppCompatImageView ivInstallmentClose;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final LinearLayout llOrderTips;
    @NonNull
    public final LottiePlaceHolderLayout loadingLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvInstallmentInfo;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalLabel;
    /**
     * These stay null until their setters are called, so the getters below may return null.
     */
    @Bindable
    public OrderConfirmViewModel mConfirmViewModel;
    @Bindable
    public OrderConfirmResponse mConfirmVo;
    @Bindable
    public ConfirmPriceVo mPriceVo;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
     * view is stored once here and never reassigned.
     */
    public FragmentOrderConfirmV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBottomActionBar, ConstraintLayout cslConfirmOrderInstallment
        , ImageView ivClose, AppCompatImageView ivInstallmentClose, ImageView ivTip, LinearLayout llOrderTips
        , LottiePlaceHolderLayout loadingLayout, ConstraintLayout rootView, RecyclerView rvContent
        , TextView tvInstallmentInfo, TextView tvTips, TextView tvTitle, TextView tvTotal
        , TextView tvTotalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomActionBar = clBottomActionBar;
        this.cslConfirmOrderInstallment = cslConfirmOrderInstallment;
        this.ivClose = ivClose;
        this.ivInstallmentClose = ivInstallmentClose;
        this.ivTip = ivTip;
        this.llOrderTips = llOrderTips;
        this.loadingLayout = loadingLayout;
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvInstallmentInfo = tvInstallmentInfo;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
    }

    @Nullable
    public OrderConfirmResponse getConfirmVo() {
        return mConfirmVo;
    }

    public abstract void setConfirmVo(@Nullable OrderConfirmResponse ConfirmVo);

    @Nullable
    public OrderConfirmViewModel getConfirmViewModel() {
        return mConfirmViewModel;
    }

    public abstract void setConfirmViewModel(@Nullable OrderConfirmViewModel confirmViewModel);

    @Nullable
    public ConfirmPriceVo getPriceVo() {
        return mPriceVo;
    }

    public abstract void setPriceVo(@Nullable ConfirmPriceVo PriceVo);

    @NonNull
    public static FragmentOrderConfirmV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7808, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV3Binding.class);
        if (result.isSupported) {
            return (FragmentOrderConfirmV3Binding) result.result;
        }
        // Without a patch, delegates to the four-argument overload with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderConfirmV3Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7809, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV3Binding.class);
        if (result.isSupported) {
            return (FragmentOrderConfirmV3Binding) result.result;
        }
        // Inflates with no parent and attachToRoot false, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Both deprecated overloads skip the patch check and call inflateInternal directly with
        // the same layout.
        return ViewDataBinding.<FragmentOrderConfirmV3Binding>inflateInternal(inflater, R.layout.a1x, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderConfirmV3Binding>inflateInternal(inflater, R.layout.a1x, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from R.layout.a1x; uses the default component unless a patch
     * returns its own binding.
     */
    public static FragmentOrderConfirmV3Binding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7810, new Class[]{View.class}, FragmentOrderConfirmV3Binding.class);
        if (result.isSupported) {
            return (FragmentOrderConfirmV3Binding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderConfirmV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, since bind returns a general ViewDataBinding.
        return (FragmentOrderConfirmV3Binding) bind(component, view, R.layout.a1x);
    }
}
