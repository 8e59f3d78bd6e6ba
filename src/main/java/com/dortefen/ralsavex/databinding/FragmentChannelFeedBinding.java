/*
 * Declares the typed fields for a data-binding layout with a feed list, two filter views, a shadow
 * view and a filter menu container, and offers the usual static inflate and bind entry points. The
 * concrete subclass fills the fields, and the data binding framework picks it from the layout id.
 * The non-deprecated overloads first consult the patch proxy and then forward to the deprecated
 * ones with DataBindingUtil's default component. Those in turn call ViewDataBinding's
 * inflateInternal or bind for R.layout.xo.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.HomeSearchFilterMenuContainer;
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView;
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterView;
import com.ralsavex.uilib.common.BaseRecyclerView;

public abstract class FragmentChannelFeedBinding extends ViewDataBinding {
    /**
     * Consulted by the three non-deprecated static methods; the deprecated overloads run without
     * any proxy check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View filterViewShadow;

    @NonNull
    public final HomeSearchFilterMenuContainer flMenuContainer;

    @NonNull
    public final BaseRecyclerView rvFeed;

    @NonNull
    public final CoreFilterView viewCoreFilter;

    @NonNull
    public final QuickFilterView viewQuickFilter;

    /**
     * Called by the generated implementation with views it has already mapped from the layout;
     * _localFieldCount tells ViewDataBinding how many observable local fields to track.
     */
    public FragmentChannelFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View filterViewShadow, HomeSearchFilterMenuContainer flMenuContainer,
                                      BaseRecyclerView rvFeed, CoreFilterView viewCoreFilter,
                                      QuickFilterView viewQuickFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterViewShadow = filterViewShadow;
        this.flMenuContainer = flMenuContainer;
        this.rvFeed = rvFeed;
        this.viewCoreFilter = viewCoreFilter;
        this.viewQuickFilter = viewQuickFilter;
    }

    @NonNull
    public static FragmentChannelFeedBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7246, new Class[]{LayoutInflater.class}, FragmentChannelFeedBinding.class);
        if (result.isSupported) {
            return (FragmentChannelFeedBinding) result.result;
        }
        // Routes through the deprecated component overload, passing the default component that
        // DataBindingUtil holds, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChannelFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7245, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentChannelFeedBinding.class);
        if (result.isSupported) {
            return (FragmentChannelFeedBinding) result.result;
        }
        // Forwards root and attachToRoot unchanged together with the default component, so
        // attaching is left to the framework's inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChannelFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.xo and returns the binding that the framework creates
        // for it, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.xo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentChannelFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.xo, null, false, component);
    }

    /**
     * Binds an existing view with the default component, after giving the patch proxy first
     * refusal.
     */
    public static FragmentChannelFeedBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7247, new Class[]{View.class}, FragmentChannelFeedBinding.class);
        if (result.isSupported) {
            return (FragmentChannelFeedBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChannelFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding registered for R.layout.xo over view; the cast
        // assumes that class extends this one.
        return (FragmentChannelFeedBinding) ViewDataBinding.bind(component, view, R.layout.xo);
    }
}
