/*
 * Holds typed references to the views of one inflated layout with a FrameLayout root. inflate
 * builds R.layout.bs and passes its root to bind, which looks up six required children by id,
 * among them a LoadingView, a SearchResultPagerTab and a SystemCateWallView, and hands them with
 * the cast root to the private constructor. Each method except getRootView first offers its
 * arguments to PatchProxy with the static changeQuickRedirect, and returns the proxy's result
 * instead of its body when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.searchfilter.module.catewall.SystemCateWallView;
import com.ralsavex.searchresult.view.LoadingView;
import com.ralsavex.searchresult.view.SearchNestedLinearLayout;
import com.ralsavex.searchresult.view.SearchResultPagerTab;

public final class ActivitySearchResultV5Binding implements ViewBinding {
    /**
     * Static and public, so it is shared by every instance and every static method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flSearchResultContent;
    @NonNull
    public final SearchNestedLinearLayout llContent;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final FrameLayout searchLoading;
    @NonNull
    public final SearchResultPagerTab tabSearchResult;
    @NonNull
    public final SystemCateWallView viewPageSysCateWall;

    /**
     * Only bind calls this, so every field is non-null by the time an instance exists.
     */
    private ActivitySearchResultV5Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSearchResultContent, @NonNull SearchNestedLinearLayout llContent, @NonNull LoadingView loadingView, @NonNull FrameLayout searchLoading, @NonNull SearchResultPagerTab tabSearchResult, @NonNull SystemCateWallView viewPageSysCateWall) {
        this.rootView = rootView;
        this.flSearchResultContent = flSearchResultContent;
        this.llContent = llContent;
        this.loadingView = loadingView;
        this.searchLoading = searchLoading;
        this.tabSearchResult = tabSearchResult;
        this.viewPageSysCateWall = viewPageSysCateWall;
    }

    @NonNull
    public static ActivitySearchResultV5Binding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5294, new Class[]{View.class}, ActivitySearchResultV5Binding.class);
        if (proxy.isSupported) {
            return (ActivitySearchResultV5Binding) proxy.result;
        }
        // Lookups run in a fixed order and i is set to each id before its lookup, so the first
        // null leaves i on the missing view; with R.id.ape found but R.id.c5h absent, the message
        // names R.id.c5h and no later lookup runs.
        int i = R.id.ape;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ape);
        if (frameLayout != null) {
            i = R.id.c5h;
            SearchNestedLinearLayout searchNestedLinearLayout = (SearchNestedLinearLayout) view.findViewById(R.id.c5h);
            if (searchNestedLinearLayout != null) {
                i = R.id.ca3;
                LoadingView loadingView = (LoadingView) view.findViewById(R.id.ca3);
                if (loadingView != null) {
                    i = R.id.dvl;
                    FrameLayout searchLoading = (FrameLayout) view.findViewById(R.id.dvl);
                    if (searchLoading != null) {
                        i = R.id.eb3;
                        SearchResultPagerTab searchResultPagerTab = (SearchResultPagerTab) view.findViewById(R.id.eb3);
                        if (searchResultPagerTab != null) {
                            i = R.id.fv7;
                            SystemCateWallView systemCateWallView = (SystemCateWallView) view.findViewById(R.id.fv7);
                            if (systemCateWallView != null) {
                                // All six lookups succeeded; the root cast throws
                                // ClassCastException if the top view is not a FrameLayout.
                                return new ActivitySearchResultV5Binding((FrameLayout) view, frameLayout, searchNestedLinearLayout, loadingView, searchLoading, searchResultPagerTab, systemCateWallView);
                            }
                        }
                    }
                }
            }
        }
        // Each null branch ends here, with getResourceName turning the stored id into its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySearchResultV5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, redirect, true, 5292, new Class[]{LayoutInflater.class}, ActivitySearchResultV5Binding.class);
        if (proxy.isSupported) {
            return (ActivitySearchResultV5Binding) proxy.result;
        }
        // Forwards with no parent and no attaching; the caller adds the root to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5295, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Same object as getRootView, typed as View to satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchResultV5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // z reaches the redirect boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, redirect, true, 5293, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySearchResultV5Binding.class);
        if (proxy.isSupported) {
            return (ActivitySearchResultV5Binding) proxy.result;
        }
        // attachToRoot is false so the returned view is the layout root that bind expects, while
        // viewGroup still provides its layout params.
        View view = layoutInflater.inflate(R.layout.bs, viewGroup, false);
        if (z) {
            // Attaching happens only here, so z true requires a non-null viewGroup.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
