/*
 * Typed handle for the layout R.layout.o7, exposing three views (a HomeFeedTabLayout, a ViewPager2
 * and a ViewPager2NestedContainer) plus static factories that inflate the layout or bind a view
 * already inflated from it. Each non-deprecated factory first asks PatchProxy, through the shared
 * static changeQuickRedirect, whether a patch handles the call, and returns the patch's result if
 * so. Otherwise it fills in DataBindingUtil's default component and delegates to the deprecated
 * overload with the same view or inflater arguments. That overload hands the layout id to
 * ViewDataBinding, which does the real work. The class is abstract, so a subclass must supply the
 * three views through the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.HomeFeedTabLayout;
import com.ralsavex.home.view.ViewPager2NestedContainer;

public abstract class ComponentChannelBottomFeedBinding extends ViewDataBinding {

    /**
     * Patch hook shared by every static factory in this class; PatchProxy consults it on each
     * call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final HomeFeedTabLayout feedTab;

    @NonNull
    public final ViewPager2 feedViewpager;

    @NonNull
    public final ViewPager2NestedContainer nestedHost;

    /**
     * Stores the three child views once, so they cannot be swapped after construction;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ComponentChannelBottomFeedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HomeFeedTabLayout feedTab, ViewPager2 feedViewpager,
        ViewPager2NestedContainer nestedHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedTab = feedTab;
        this.feedViewpager = feedViewpager;
        this.nestedHost = nestedHost;
    }

    /**
     * When the patch result is unsupported, this falls through to the two-argument bind with the
     * default component.
     */
    public static ComponentChannelBottomFeedBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6496, new Class[]{View.class}, ComponentChannelBottomFeedBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelBottomFeedBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentChannelBottomFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte (1 or 0) in the argument array, while the signature array
        // still records it as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6494, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ComponentChannelBottomFeedBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelBottomFeedBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentChannelBottomFeedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binding checks the view against R.layout.o7 through ViewDataBinding.bind; the cast
        // assumes the returned binding belongs to this layout.
        return (ComponentChannelBottomFeedBinding) bind(component, view, R.layout.o7);
    }

    @Deprecated
    @NonNull
    public static ComponentChannelBottomFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.o7 into root, attaching it only when attachToRoot is true; root may be
        // null.
        return (ComponentChannelBottomFeedBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.o7, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentChannelBottomFeedBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Same patch check as the other entry points, then delegates to the two-argument inflate.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6495, new Class[]{LayoutInflater.class}, ComponentChannelBottomFeedBinding.class);
        if (proxyResult.isSupported) {
            return (ComponentChannelBottomFeedBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentChannelBottomFeedBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, so layout params from a container
        // are not applied.
        return (ComponentChannelBottomFeedBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.o7, null, false, component);
    }
}
