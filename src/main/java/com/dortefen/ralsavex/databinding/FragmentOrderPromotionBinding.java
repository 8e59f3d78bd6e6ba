/*
 * Declares the data binding type for a promotion layout. It exposes a RecyclerView and a title
 * TextView and holds a bindable PromotionViewModel whose setter a subclass must supply. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout resource, and DataBindingUtil.getDefaultComponent fills in a missing component,
 * so the data binding framework produces the concrete subclass. The non-deprecated overloads first
 * consult PatchProxy.proxy and return its result when isSupported is set; the deprecated component
 * overloads skip that check.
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
import com.ralsavex.orderconfirm.viewmodel.PromotionViewModel;

public abstract class FragmentOrderPromotionBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView rvPromotion;

    @NonNull
    public final TextView tvPromotionTitle;

    /**
     * Only a subclass's setViewModel writes it; getViewModel just reads it, so it stays null until
     * a model is set.
     */
    @Bindable
    public PromotionViewModel mViewModel;

    /**
     * The two views arrive already resolved from the layout; _localFieldCount is handed to
     * ViewDataBinding unchanged as the number of observed fields the subclass tracks.
     */
    public FragmentOrderPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPromotion, TextView tvPromotionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPromotion = rvPromotion;
        this.tvPromotionTitle = tvPromotionTitle;
    }

    public abstract void setViewModel(@Nullable PromotionViewModel viewModel);

    @Nullable
    public PromotionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed into a Byte so that it fits the Object[] argument array given to
        // the proxy.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7930,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderPromotionBinding.class);
        if (result.isSupported) {
            return (FragmentOrderPromotionBinding) result.result;
        }
        // Adds the default component and moves on to the four-argument overload, which does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7931,
                new Class[]{LayoutInflater.class}, FragmentOrderPromotionBinding.class);
        if (result.isSupported) {
            return (FragmentOrderPromotionBinding) result.result;
        }
        // Adds the default component and uses the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Never attaches to a parent, so the root comes back detached.
        return ViewDataBinding.<FragmentOrderPromotionBinding>inflateInternal(inflater, R.layout.a2p, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through to the inflation, so with true the new root is added to
        // root.
        return ViewDataBinding.<FragmentOrderPromotionBinding>inflateInternal(inflater, R.layout.a2p, root, attachToRoot, component);
    }
    public static FragmentOrderPromotionBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7932,
                new Class[]{View.class}, FragmentOrderPromotionBinding.class);
        if (result.isSupported) {
            return (FragmentOrderPromotionBinding) result.result;
        }
        // Binds an existing view tree against this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the framework maps this layout resource to a subclass of this type.
        return (FragmentOrderPromotionBinding)bind(component, view, R.layout.a2p);
    }
}
