/*
 * Binds a banner row whose ZZRelativeLayout root holds a split-line view and an auto-scrolling
 * container. inflate(inflater) delegates to the three-argument inflate, which inflates the layout
 * without attaching, attaches it by hand if asked, and passes the root to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one missing. Each static
 * method returns PatchProxy's result instead when the proxy reports support.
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
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class AdapterMyselfBannerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Typed only as View, so any view class with this id satisfies bind without a cast.
     */
    @NonNull
    public final View bannerSplitLine;

    @NonNull
    public final ZZAutoScrollContainer mySelfBannerContainer;

    private AdapterMyselfBannerBinding(@NonNull ZZRelativeLayout rootView, @NonNull View bannerSplitLine,
        @NonNull ZZAutoScrollContainer mySelfBannerContainer) {
        this.rootView = rootView;
        this.bannerSplitLine = bannerSplitLine;
        this.mySelfBannerContainer = mySelfBannerContainer;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyselfBannerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5958, new Class[]{LayoutInflater.class}, AdapterMyselfBannerBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfBannerBinding) result.result;
        }
        // Passes a null parent and no attaching, so the root is returned free of any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5959, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterMyselfBannerBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfBannerBinding) result.result;
        }
        // Because attachToRoot is false, the returned view is the banner root itself; parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.hx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfBannerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5960, new Class[]{View.class}, AdapterMyselfBannerBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfBannerBinding) result.result;
        }
        // Each lookup records its id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.kb;
            // No cast is applied, so this lookup can fail only by returning null.
            View bannerSplitLine = rootView.findViewById(id);
            if (bannerSplitLine == null) {
                break missingId;
            }

            id = R.id.ckz;
            ZZAutoScrollContainer mySelfBannerContainer = (ZZAutoScrollContainer) rootView.findViewById(id);
            if (mySelfBannerContainer == null) {
                break missingId;
            }

            // The root is cast only here, after both children are found, so a root that is not a
            // ZZRelativeLayout throws ClassCastException rather than the missing-view error.
            return new AdapterMyselfBannerBinding((ZZRelativeLayout) rootView, bannerSplitLine, mySelfBannerContainer);
        }
        // Reached only by a break, so id holds the first lookup that returned null, checked in the
        // order split line, then container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
