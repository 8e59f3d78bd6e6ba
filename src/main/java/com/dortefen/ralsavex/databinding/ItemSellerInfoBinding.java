/*
 * Declares the data-binding contract for layout ags: a RecyclerView of goods plus two bindable
 * variables, a seller info item and an order confirm view model. The static bind and inflate
 * methods resolve the binding through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. The abstract setters are implemented by a subclass, which decides what each
 * variable triggers. Several non-deprecated entry points first consult PatchProxy with
 * changeQuickRedirect and return the redirected result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

public abstract class ItemSellerInfoBinding extends ViewDataBinding {
    /**
     * Static hook checked by the proxied static methods; the deprecated overloads never consult
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    public SellerInfoItem mSellerInfoVo;

    @NonNull
    public final RecyclerView rvGoods;

    @Bindable
    public OrderConfirmViewModel mViewModel;

    /**
     * Called by the implementation with the view array already mapped from the layout; i is
     * forwarded unchanged to ViewDataBinding.
     */
    public ItemSellerInfoBinding(Object obj, View view, int i, RecyclerView rvGoods) {
        super(obj, view, i);
        this.rvGoods = rvGoods;
    }

    public static ItemSellerInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9623, new Class[]{View.class}, ItemSellerInfoBinding.class);
        if (proxy.isSupported) {
            return (ItemSellerInfoBinding) proxy.result;
        }
        // Falls back to the process-wide default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSellerInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind checks the view against layout ags and returns the matching
        // binding; the cast requires that binding to be an ItemSellerInfoBinding.
        return (ItemSellerInfoBinding) ViewDataBinding.bind(obj, view, R.layout.ags);
    }

    @NonNull
    public static ItemSellerInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 9622, new Class[]{LayoutInflater.class}, ItemSellerInfoBinding.class);
        if (proxy.isSupported) {
            return (ItemSellerInfoBinding) proxy.result;
        }
        // Routes through the deprecated component overload, inflating with no parent and no
        // attach.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellerInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 9621, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSellerInfoBinding.class);
        if (proxy.isSupported) {
            return (ItemSellerInfoBinding) proxy.result;
        }
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSellerInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // inflateInternal inflates ags with no parent and creates the binding from the result.
        return (ItemSellerInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ags, null, false, obj);
    }

    @NonNull
    @Deprecated
    public static ItemSellerInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Parent and attach flag are forwarded, so inflateInternal handles adding to the parent
        // when z is true.
        return (ItemSellerInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ags, viewGroup, z, obj);
    }

    @Nullable
    public SellerInfoItem getSellerInfoVo() {
        return this.mSellerInfoVo;
    }

    @Nullable
    public OrderConfirmViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations decide whether setting this schedules a rebind.
     */
    public abstract void setSellerInfoVo(@Nullable SellerInfoItem sellerInfoVo);

    public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);
}
