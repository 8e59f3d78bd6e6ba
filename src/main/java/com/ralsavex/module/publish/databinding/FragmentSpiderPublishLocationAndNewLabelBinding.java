/*
 * Binds the fragment_spider_publish_location_and_new_label layout, a ConstraintLayout root with
 * two ZZTextView children under the IDs location_info and new_product. Both inflate overloads end
 * in bind. bind resolves the children in that order and either constructs the binding or throws
 * NullPointerException naming the first missing ID. getRoot, the inflate overloads and bind first
 * return the PatchProxy result whenever isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class FragmentSpiderPublishLocationAndNewLabelBinding implements ViewBinding {
    /**
     * Static handle passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * locationInfo and newProduct are never null once built, because bind returns a binding only
     * after both lookups succeed.
     */
    @NonNull
    public final ZZTextView locationInfo;

    @NonNull
    public final ZZTextView newProduct;

    /**
     * The constructor is private, so instances come only through bind.
     */
    private FragmentSpiderPublishLocationAndNewLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView locationInfo, @NonNull ZZTextView newProduct) {
        this.rootView = rootView;
        this.locationInfo = locationInfo;
        this.newProduct = newProduct;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68242, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same root as getRootLayout, typed as View for ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishLocationAndNewLabelBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68239,
                new Class[]{LayoutInflater.class}, FragmentSpiderPublishLocationAndNewLabelBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishLocationAndNewLabelBinding) result.result;
        }
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishLocationAndNewLabelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as Byte 1 or 0 for the Object array, while the type list still
        // declares boolean.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68240,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSpiderPublishLocationAndNewLabelBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishLocationAndNewLabelBinding) result.result;
        }
        // attachToRoot is false so that inflate returns this layout's root. Passing a parent still
        // yields its layout params.
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_location_and_new_label, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishLocationAndNewLabelBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68241,
                new Class[]{View.class}, FragmentSpiderPublishLocationAndNewLabelBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishLocationAndNewLabelBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = ViewIds.location_info;
            ZZTextView locationInfo = rootView.findViewById(id);
            if (locationInfo == null) {
                break missingId;
            }

            // Example: if location_info is present but new_product is missing, id ends as
            // new_product, and the exception message names it.
            id = ViewIds.new_product;
            ZZTextView newProduct = rootView.findViewById(id);
            if (newProduct == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or it throws ClassCastException.
            return new FragmentSpiderPublishLocationAndNewLabelBinding((ConstraintLayout) rootView,
                    locationInfo, newProduct);
        }
        // Resolves the ID to its package:type/entry name. An ID unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
