/*
 * Declares the binding for a service intro item: a group title TextView above a RecyclerView of
 * description entries, driven by one bindable ServiceItemVo. A subclass supplies setServiceItemVo.
 * The static inflate and bind methods build an instance from layout R.layout.agx. Each short
 * overload first offers the call to PatchProxy; when no patch handles it, the call falls through
 * to the longer overload with DataBindingUtil's default component.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceItemVo;

public abstract class ItemServiceIntroBinding extends ViewDataBinding {
    /**
     * Patch hook that PatchProxy.proxy reads in the static factory methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView rvServiceDesc;

    @NonNull
    public final TextView tvGroupTitle;

    /**
     * Written by the subclass setter; the getter returns whatever was last set, or null until
     * then.
     */
    @Bindable
    public ServiceItemVo mServiceItemVo;

    public abstract void setServiceItemVo(@Nullable ServiceItemVo serviceItemVo);
    
    @Nullable
    public ServiceItemVo getServiceItemVo() {
        return mServiceItemVo;
    }

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The two views are
     * handed in by the subclass after its index lookup.
     */
    public ItemServiceIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,RecyclerView rvServiceDesc
        ,TextView tvGroupTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvServiceDesc = rvServiceDesc;
        this.tvGroupTitle = tvGroupTitle;
    }
    
    @NonNull
    public static ItemServiceIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 so it fits the proxy's Object array, while the
        // Class array still declares a primitive boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 9648, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemServiceIntroBinding.class);
        return proxyResult.isSupported ? (ItemServiceIntroBinding)proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceIntroBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 9649, new Class[]{LayoutInflater.class}, ItemServiceIntroBinding.class);
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return proxyResult.isSupported ? (ItemServiceIntroBinding)proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemServiceIntroBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 9650, new Class[]{View.class}, ItemServiceIntroBinding.class);
        // Binds to a view that was already inflated from this layout, instead of inflating a new
        // one.
        return proxyResult.isSupported ? (ItemServiceIntroBinding)proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemServiceIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding framework and returns its
        // binding, which is cast here.
        return (ItemServiceIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.agx, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemServiceIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemServiceIntroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.agx, (ViewGroup)null, false, component);
    }
    @Deprecated
    public static ItemServiceIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemServiceIntroBinding)ViewDataBinding.bind(component, view, R.layout.agx);
    }
}
