/*
 * Wraps the feed container layout, a ZZLinearLayout root holding a HomeInnerViewPager, a
 * HomePagerTab and a ZZRelativeLayout, and exposes typed references to those three children.
 * inflate(inflater) forwards to the three-argument inflate, which inflates, attaches when asked,
 * and hands the root to bind. bind resolves every child by ID and throws on the first one absent.
 * Each public method except getRootLayout first consults PatchProxy with changeQuickRedirect and
 * returns the proxy's result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.tablayout.HomePagerTab;

public final class HomeLayoutFeedContainerBinding implements ViewBinding {

    /**
     * Static and shared by every instance; PatchProxy receives it on each proxied call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final HomeInnerViewPager feedViewpager;

    @NonNull
    public final HomePagerTab homeTab;

    @NonNull
    public final ZZRelativeLayout rlTabLayoutContainer;

    /**
     * Private, so only bind creates instances, after all three children are found.
     */
    private HomeLayoutFeedContainerBinding(@NonNull ZZLinearLayout rootView,
                                           @NonNull HomeInnerViewPager feedViewpager,
                                           @NonNull HomePagerTab homeTab,
                                           @NonNull ZZRelativeLayout rlTabLayoutContainer) {
        this.rootView = rootView;
        this.feedViewpager = feedViewpager;
        this.homeTab = homeTab;
        this.rlTabLayoutContainer = rlTabLayoutContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8671,
                new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Both root accessors return the same ZZLinearLayout, so callers that need its concrete
        // type can call getRootLayout directly.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutFeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 8668, new Class[]{LayoutInflater.class}, HomeLayoutFeedContainerBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedContainerBinding) proxyResult.result;
        }
        // A null parent with attach false leaves the root detached, and the caller adds it to a
        // view hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutFeedContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 8669, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLayoutFeedContainerBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedContainerBinding) proxyResult.result;
        }
        // attachToRoot is false, so the returned view is the layout root; a given parent only
        // supplies layout params before the explicit addView below.
        View root = inflater.inflate(R.layout.a9k, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutFeedContainerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                rootView
        }, null, changeQuickRedirect, true, 8670, new Class[]{View.class}, HomeLayoutFeedContainerBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedContainerBinding) proxyResult.result;
        }
        // Holds the last ID looked up so the exception can name the missing view.
        int id;
        missingId:
        {
            // Lookups run in the order feedViewpager, homeTab, rlTabLayoutContainer. For example,
            // if homeTab is absent, the break leaves id at R.id.b6v, and the pager already found
            // is discarded.
            id = R.id.am1;
            HomeInnerViewPager feedViewpager = rootView.findViewById(id);
            if (feedViewpager == null) {
                break missingId;
            }

            id = R.id.b6v;
            HomePagerTab homeTab = rootView.findViewById(id);
            if (homeTab == null) {
                break missingId;
            }

            id = R.id.de6;
            ZZRelativeLayout rlTabLayoutContainer = rootView.findViewById(id);
            if (rlTabLayoutContainer == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root cast throws
            // ClassCastException if the layout root is not a ZZLinearLayout.
            return new HomeLayoutFeedContainerBinding((ZZLinearLayout) rootView, feedViewpager, homeTab,
                    rlTabLayoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with the resource name appended instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
