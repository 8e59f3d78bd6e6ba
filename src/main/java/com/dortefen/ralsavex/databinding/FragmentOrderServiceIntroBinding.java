/*
 * Declares the view binding for a service introduction screen. It holds the layout's RecyclerView
 * and title TextView, plus a bindable ServiceIntroViewModel, and offers static factories. Each
 * public factory first asks PatchProxy whether a replacement is active and, if so, returns that
 * result. Otherwise it forwards to a deprecated overload, which supplies
 * DataBindingUtil.getDefaultComponent() and the layout R.layout.a2t to ViewDataBinding's inflate
 * or bind helpers. Setting the view model is left to the concrete subclass.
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
import com.ralsavex.orderconfirm.viewmodel.ServiceIntroViewModel;

public abstract class FragmentOrderServiceIntroBinding extends ViewDataBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; whenever the returned PatchProxyResult
     * has isSupported set, the method returns its result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public ServiceIntroViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and the two view arguments are
     * stored in final fields that stay fixed for the binding's life.
     */
    public FragmentOrderServiceIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @NonNull
    public static FragmentOrderServiceIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, while the Class array
        // declares Boolean.TYPE for that slot.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 7956, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderServiceIntroBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderServiceIntroBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderServiceIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads pass the same layout resource to inflateInternal; with
        // attachToRoot true the inflated layout is added to root.
        return ViewDataBinding.<FragmentOrderServiceIntroBinding>inflateInternal(inflater, R.layout.a2t, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent using the default binding component.
     */
    @NonNull
    public static FragmentOrderServiceIntroBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7957, new Class[]{LayoutInflater.class}, FragmentOrderServiceIntroBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderServiceIntroBinding) proxyResult.result;
        }
        // With no parent to attach to, the two-argument overload passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderServiceIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderServiceIntroBinding>inflateInternal(inflater, R.layout.a2t, null, false, component);
    }

    @NonNull
    public static FragmentOrderServiceIntroBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7958, new Class[]{View.class}, FragmentOrderServiceIntroBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderServiceIntroBinding) proxyResult.result;
        }
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderServiceIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderServiceIntroBinding)bind(component, view, R.layout.a2t);
    }

    @Nullable
    public ServiceIntroViewModel getViewModel() {
        // Returns null until setViewModel has been called with a non-null model.
        return mViewModel;
    }

    /**
     * The subclass stores the argument in mViewModel, which getViewModel returns, and then
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ServiceIntroViewModel viewModel);
}
