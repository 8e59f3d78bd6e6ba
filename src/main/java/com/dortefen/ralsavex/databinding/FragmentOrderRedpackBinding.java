/*
 * Declares the data binding type for a red pack layout. It exposes an ImageView, a RecyclerView
 * and two TextViews and holds a bindable RedPackViewModel whose setter a subclass supplies.
 * Inflation and binding go through ViewDataBinding with one fixed layout resource, so the data
 * binding framework creates the concrete subclass, and overloads without a component use
 * DataBindingUtil.getDefaultComponent. Only the non-deprecated entry points check PatchProxy.proxy
 * first, returning its result when isSupported is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.orderconfirm.viewmodel.RedPackViewModel;

public abstract class FragmentOrderRedpackBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView rvAvailableRedPack;

    @NonNull
    public final TextView tvRedPackTitle;

    @NonNull
    public final TextView tvTips;

    /**
     * Only a subclass's setViewModel assigns it; getViewModel returns it as is, which is null
     * before any assignment.
     */
    @Bindable
    public RedPackViewModel mViewModel;

    /**
     * The four views are passed in already resolved from the layout, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public FragmentOrderRedpackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmpty, RecyclerView rvAvailableRedPack, TextView tvRedPackTitle, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.rvAvailableRedPack = rvAvailableRedPack;
        this.tvRedPackTitle = tvRedPackTitle;
        this.tvTips = tvTips;
    }

    /**
     * Abstract: this class holds mViewModel but leaves storing the model, and any rebind, to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable RedPackViewModel viewModel);

    @Nullable
    public RedPackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderRedpackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed into a Byte so that it fits the Object[] argument array the proxy
        // receives.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7939,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderRedpackBinding.class);
        if (result.isSupported) {
            return (FragmentOrderRedpackBinding) result.result;
        }
        // Falls through to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderRedpackBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7940,
                new Class[]{LayoutInflater.class}, FragmentOrderRedpackBinding.class);
        if (result.isSupported) {
            return (FragmentOrderRedpackBinding) result.result;
        }
        // Uses the component overload, which inflates with no parent and returns a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOrderRedpackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderRedpackBinding>inflateInternal(inflater, R.layout.a2q, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentOrderRedpackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflation happens here; attachToRoot is passed through, so with true the new root is
        // added to root.
        return ViewDataBinding.<FragmentOrderRedpackBinding>inflateInternal(inflater, R.layout.a2q, root, attachToRoot, component);
    }
    public static FragmentOrderRedpackBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7941,
                new Class[]{View.class}, FragmentOrderRedpackBinding.class);
        if (result.isSupported) {
            return (FragmentOrderRedpackBinding) result.result;
        }
        // Resolves the default component and binds through ViewDataBinding against the red pack
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderRedpackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the framework maps this layout resource to a subclass of this type.
        return (FragmentOrderRedpackBinding)bind(component, view, R.layout.a2q);
    }
}
