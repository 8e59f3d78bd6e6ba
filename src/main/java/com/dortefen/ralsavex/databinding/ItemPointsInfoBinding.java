/*
 * Declares the data-binding contract for a points-info row with a select icon, a description text
 * and two bindable variables. One variable is the row's PointInfoItemVo and the other is the
 * OrderConfirmViewModel that handles clicks. Getters read the fields directly, while the setters
 * are abstract, so the generated subclass decides how a change marks work dirty and schedules a
 * rebind. The static factories follow the other data-binding classes: a redirect check first, then
 * inflateInternal or bind with this layout's id and a binding component.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;

public abstract class ItemPointsInfoBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView sdvPointsSelectIcon;

    @NonNull
    public final TextView tvPointDesc;

    /**
     * Row data shown by the bound views. In the generated subclass a null value renders empty text
     * with the icon visible and unselected.
     */
    @Bindable
    public PointInfoItemVo mPointsVo;

    /**
     * Receiver of icon clicks, read only when a click arrives; if it is null, clicks do nothing.
     */
    @Bindable
    public OrderConfirmViewModel mViewModel;

    public ItemPointsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView sdvPointsSelectIcon, TextView tvPointDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvPointsSelectIcon = sdvPointsSelectIcon;
        this.tvPointDesc = tvPointDesc;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so assign through this
     * setter rather than the field if the views must refresh.
     */
    public abstract void setPointsVo(@Nullable PointInfoItemVo pointsVo);

    @Nullable
    public PointInfoItemVo getPointsVo() {
        return mPointsVo;
    }

    /**
     * Same contract as setPointsVo, but for the click handler variable.
     */
    public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

    @Nullable
    public OrderConfirmViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPointsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9493, new Class[]{LayoutInflater.class}, ItemPointsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemPointsInfoBinding) proxyResult.result;
        }

        // Delegates with the default component, no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPointsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPointsInfoBinding>inflateInternal(inflater, R.layout.afy, null, false, component);
    }

    @NonNull
    public static ItemPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9492, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPointsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemPointsInfoBinding) proxyResult.result;
        }

        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both parent and attachToParent go to the library inflater, which attaches the root when
        // asked.
        return ViewDataBinding.<ItemPointsInfoBinding>inflateInternal(inflater, R.layout.afy, parent, attachToParent, component);
    }

    @NonNull
    public static ItemPointsInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9494, new Class[]{View.class}, ItemPointsInfoBinding.class);
        if (proxyResult.isSupported) {
            return (ItemPointsInfoBinding) proxyResult.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPointsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the generic binding returned for this layout id to this type.
        return (ItemPointsInfoBinding)bind(component, view, R.layout.afy);
    }
}
