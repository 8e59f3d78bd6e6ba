/*
 * Wraps the location-selection layout as a view binding that holds typed references to its root
 * and six child views. inflate always inflates without attaching, optionally adds the result to
 * the parent itself, and then hands the new root to bind. bind looks up each required child by ID
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * ID it did not find. The static changeQuickRedirect lets a Robust patch replace getRoot, inflate
 * or bind.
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
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.view.GoodsAroundMapView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivitySelectLocationBinding implements ViewBinding {
    /**
     * Each patchable method passes this to PatchProxy, and only a result marked isSupported
     * replaces the original body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private with its concrete type: getRoot exposes it as a plain View, while getRootLayout
     * returns it as ZZRelativeLayout.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView center;

    @NonNull
    public final ZZImageView ivLocation;

    @NonNull
    public final ZZRelativeLayout layoutMap;

    @NonNull
    public final ZZTextView locationSearch;

    @NonNull
    public final GoodsAroundMapView mapView;

    @NonNull
    public final HeaderFooterRecyclerView recyclerPoi;

    private ActivitySelectLocationBinding(@NonNull ZZRelativeLayout rootView,
                                           @NonNull ZZView center,
                                           @NonNull ZZImageView ivLocation,
                                           @NonNull ZZRelativeLayout layoutMap,
                                           @NonNull ZZTextView locationSearch,
                                           @NonNull GoodsAroundMapView mapView,
                                           @NonNull HeaderFooterRecyclerView recyclerPoi) {
        this.rootView = rootView;
        this.center = center;
        this.ivLocation = ivLocation;
        this.layoutMap = layoutMap;
        this.locationSearch = locationSearch;
        this.mapView = mapView;
        this.recyclerPoi = recyclerPoi;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If a patch claims getRoot, its result is returned instead of the stored root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5311,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The LayoutInflater used when inflating.
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 5308, new Class[]{
                LayoutInflater.class}, ActivitySelectLocationBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectLocationBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param inflater       The LayoutInflater used when inflating.
     * @param parent         The optional parent of the inflated hierarchy.
     * @param attachToParent Whether to attach the inflated hierarchy to the parent. If
     *                       false, parent is only used to create the correct subclass of LayoutParams.
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 5309, new Class[]{
                LayoutInflater.class, ViewGroup.class, boolean.class},
                ActivitySelectLocationBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectLocationBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; the parent still supplies LayoutParams. With attachToParent
        // true and a null parent, the addView call below throws.
        View root = inflater.inflate(R.layout.bx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view tree rooted at the given view.
     *
     * @param rootView The root view of inflated view tree
     * @return The binding instance.
     */
    @NonNull
    public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                rootView}, null, changeQuickRedirect, true, 5310, new Class[]{
                View.class}, ActivitySelectLocationBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectLocationBinding) proxyResult.result;
        }
        // id is reassigned before each lookup, so after a break it still holds the ID of the view
        // that was not found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw
        // below, so the return is reached only when all six views were found.
        missingId: {
            id = R.id.wb;
            ZZView center = rootView.findViewById(R.id.wb);
            if (center == null) {
                break missingId;
            }

            id = R.id.bpa;
            ZZImageView ivLocation = rootView.findViewById(R.id.bpa);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.bym;
            ZZRelativeLayout layoutMap = rootView.findViewById(R.id.bym);
            if (layoutMap == null) {
                break missingId;
            }

            id = R.id.cao;
            ZZTextView locationSearch = rootView.findViewById(R.id.cao);
            if (locationSearch == null) {
                break missingId;
            }

            id = R.id.ce4;
            GoodsAroundMapView mapView = rootView.findViewById(R.id.ce4);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.d9h;
            HeaderFooterRecyclerView recyclerPoi = rootView.findViewById(R.id.d9h);
            if (recyclerPoi == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the given view is not a ZZRelativeLayout.
            return new ActivitySelectLocationBinding((ZZRelativeLayout) rootView, center, ivLocation,
                    layoutMap, locationSearch, mapView, recyclerPoi);
        }
        // For example, if R.id.cao is not found, id still holds R.id.cao, getResourceName turns it
        // into its full resource name for the message, and the lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
