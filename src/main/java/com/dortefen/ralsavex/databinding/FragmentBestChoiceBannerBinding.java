/*
 * Binds R.layout.x5, whose ZZRelativeLayout root holds an auto-scrolling banner container and a
 * CircleIndicatorView for the banner position. Views come either from inflating the layout or from
 * an existing root passed to bind, and bind finds both children before building the immutable
 * binding. Each public method defers first to a Robust patch through the static
 * changeQuickRedirect, then runs its own body when isSupported is false.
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
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class FragmentBestChoiceBannerBinding implements ViewBinding {
    /**
     * One hook shared by all instances and by the static methods. When it carries no patch for a
     * method, that method behaves exactly as its body reads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZAutoScrollContainer ascBanner;

    @NonNull
    public final CircleIndicatorView bannerPositionView;

    private FragmentBestChoiceBannerBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull ZZAutoScrollContainer ascBanner, @NonNull CircleIndicatorView bannerPositionView) {
        this.rootView = rootView;
        this.ascBanner = ascBanner;
        this.bannerPositionView = bannerPositionView;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7164, new Class[0],
            View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentBestChoiceBannerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7161,
            new Class[]{LayoutInflater.class}, FragmentBestChoiceBannerBinding.class);
        if (result.isSupported) {
            return (FragmentBestChoiceBannerBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBestChoiceBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 7162,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            FragmentBestChoiceBannerBinding.class);
        if (result.isSupported) {
            return (FragmentBestChoiceBannerBinding) result.result;
        }
        // Inflating with attachToRoot false returns the layout root itself, and bind depends on
        // that for its cast. When attachToParent is true, parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.x5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBestChoiceBannerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7163,
            new Class[]{View.class}, FragmentBestChoiceBannerBinding.class);
        if (result.isSupported) {
            return (FragmentBestChoiceBannerBinding) result.result;
        }
        int id;
        missingId: {
            // The banner is looked up first, so if both children are missing the exception names
            // R.id.i6, not R.id.k_.
            id = R.id.i6;
            ZZAutoScrollContainer ascBanner = rootView.findViewById(id);
            if (ascBanner == null) {
                break missingId;
            }

            // Reassigning id before each lookup is what lets the shared failure path below report
            // the view that was actually missing.
            id = R.id.k_;
            CircleIndicatorView bannerPositionView = rootView.findViewById(id);
            if (bannerPositionView == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The root cast throws ClassCastException if
            // the view given to bind is not a ZZRelativeLayout.
            return new FragmentBestChoiceBannerBinding((ZZRelativeLayout) rootView, ascBanner, bannerPositionView);
        }
        // Builds the message from the resource name of whichever ID the break left in id. An ID
        // unknown to these resources makes getResourceName throw before the NullPointerException
        // is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
