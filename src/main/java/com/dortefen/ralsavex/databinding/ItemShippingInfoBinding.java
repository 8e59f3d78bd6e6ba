/*
 * Declares the binding for a shipping info item with a title TextView and a description TextView,
 * driven by two bindable variables: an OrderFreightVo and an OrderConfirmViewModel. A subclass
 * implements both setters, and the getters return the last value set or null. The static inflate
 * and bind methods build an instance from R.layout.agy. Each short overload is first offered to
 * PatchProxy; otherwise DataBindingUtil's default component is passed to the longer overload,
 * which does the work.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

public abstract class ItemShippingInfoBinding extends ViewDataBinding {
    /**
     * Patch hook that PatchProxy.proxy reads in the static factory methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView tvShippingDesc;

    @NonNull
    public final TextView tvShippingTitle;

    @Bindable
    public OrderFreightVo mShippingItem;

    @Bindable
    public OrderConfirmViewModel mViewModel;

    public abstract void setShippingItem(@Nullable OrderFreightVo shippingItem);
    
    public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);
    
    @Nullable
    public OrderFreightVo getShippingItem() {
        return mShippingItem;
    }
    
    @Nullable
    public OrderConfirmViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The two TextViews
     * are supplied by the subclass after its index lookup.
     */
    public ItemShippingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView tvShippingDesc
        ,TextView tvShippingTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShippingDesc = tvShippingDesc;
        this.tvShippingTitle = tvShippingTitle;
    }
    
    @NonNull
    public static ItemShippingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 to fit the proxy's Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 9655, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemShippingInfoBinding.class);
        return proxyResult.isSupported ? (ItemShippingInfoBinding)proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 9656, new Class[]{LayoutInflater.class}, ItemShippingInfoBinding.class);
        return proxyResult.isSupported ? (ItemShippingInfoBinding)proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShippingInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 9657, new Class[]{View.class}, ItemShippingInfoBinding.class);
        return proxyResult.isSupported ? (ItemShippingInfoBinding)proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShippingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies the layout params, and attachToRoot decides whether the inflated
        // root is also added to it.
        return (ItemShippingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.agy, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemShippingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemShippingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.agy, (ViewGroup)null, false, component);
    }
    @Deprecated
    public static ItemShippingInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for a view already inflated from this layout.
        return (ItemShippingInfoBinding)ViewDataBinding.bind(component, view, R.layout.agy);
    }
}
