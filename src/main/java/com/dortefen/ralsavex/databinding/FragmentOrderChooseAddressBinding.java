/*
 * Abstract data-binding class for a layout with a bottom bar, an empty-state image, a RecyclerView
 * and two text views, plus a bindable ChooseAddressViewModel. A subclass supplies setViewModel.
 * Each non-deprecated inflate and bind first asks PatchProxy, using the shared
 * changeQuickRedirect, for a replacement result. If no replacement is reported, it forwards to a
 * deprecated overload with DataBindingUtil's default component. Those overloads pass R.layout.a1w
 * to ViewDataBinding's inflateInternal or bind.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ralsavex.orderconfirm.viewmodel.ChooseAddressViewModel;

public abstract class FragmentOrderChooseAddressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBottomBar;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public ChooseAddressViewModel mViewModel;

    /**
     * The first three arguments go straight to the ViewDataBinding constructor; the five views are
     * stored unchanged in the final fields.
     */
    public FragmentOrderChooseAddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flBottomBar, ImageView ivEmpty,
            RecyclerView rvContent, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottomBar = flBottomBar;
        this.ivEmpty = ivEmpty;
        this.rvContent = rvContent;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ChooseAddressViewModel viewModel);

    @Nullable
    public ChooseAddressViewModel getViewModel() {
        return mViewModel;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static FragmentOrderChooseAddressBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
            null,
            changeQuickRedirect,
            true,
            7799,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            FragmentOrderChooseAddressBinding.class);
        if (result.isSupported) {
            return (FragmentOrderChooseAddressBinding) result.result;
        }
        // Passes the default component so callers of this overload never have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},
            null,
            changeQuickRedirect,
            true,
            7800,
            new Class[]{LayoutInflater.class},
            FragmentOrderChooseAddressBinding.class);
        if (result.isSupported) {
            return (FragmentOrderChooseAddressBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads skip the PatchProxy check and go straight to inflateInternal with
     * the fixed layout id, so a patch cannot replace calls made to them directly.
     */
    @Deprecated
    @NonNull
    public static FragmentOrderChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderChooseAddressBinding>inflateInternal(inflater, R.layout.a1w, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attachment, so the inflated
        // root is returned unattached.
        return ViewDataBinding.<FragmentOrderChooseAddressBinding>inflateInternal(inflater, R.layout.a1w, null, false, component);
    }

    public static FragmentOrderChooseAddressBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},
            null,
            changeQuickRedirect,
            true,
            7801,
            new Class[]{View.class},
            FragmentOrderChooseAddressBinding.class);
        if (result.isSupported) {
            return (FragmentOrderChooseAddressBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderChooseAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's static bind returns the base type, so the result is cast to this class
        // for the given layout id.
        return (FragmentOrderChooseAddressBinding) bind(component, view, R.layout.a1w);
    }
}
