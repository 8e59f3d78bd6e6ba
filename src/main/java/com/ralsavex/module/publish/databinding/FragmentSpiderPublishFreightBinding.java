/*
 * Binds the fragment_spider_publish_freight layout, whose ConstraintLayout root holds a ZZView
 * divider and a BearPublishGoodItemView. Callers either inflate through one of the inflate
 * overloads or pass an existing root to bind. bind finds both children in order and throws
 * NullPointerException naming the first absent one. getRoot, the inflate overloads and bind first
 * return the PatchProxy result when isSupported is set.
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
import com.ralsavex.publish.pangu.bear.publish.widget.BearPublishGoodItemView;
import com.ralsavex.uilib.common.ZZView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class FragmentSpiderPublishFreightBinding implements ViewBinding {
    /**
     * Static handle passed to each PatchProxy.proxy call here. While the proxy reports a call
     * unsupported, the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZView divider;

    /**
     * findViewById casts to this type, so the view under price_layout must be a
     * BearPublishGoodItemView or bind throws ClassCastException.
     */
    @NonNull
    public final BearPublishGoodItemView priceLayout;

    /**
     * The constructor is private, so only bind creates instances, after confirming that both
     * children exist.
     */
    private FragmentSpiderPublishFreightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZView divider, @NonNull BearPublishGoodItemView priceLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.priceLayout = priceLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68238, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same root object as getRootLayout, typed as View.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishFreightBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68235,
                new Class[]{LayoutInflater.class}, FragmentSpiderPublishFreightBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishFreightBinding) result.result;
        }
        // Inflates detached with no parent, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishFreightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag travels as Byte 1 or 0 because the proxy takes an Object array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68236,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSpiderPublishFreightBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishFreightBinding) result.result;
        }
        // attachToRoot is false so that inflate returns the layout root that bind needs, not the
        // parent.
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_freight, parent, false);
        // Manual attach. A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishFreightBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68237,
                new Class[]{View.class}, FragmentSpiderPublishFreightBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishFreightBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = ViewIds.divider;
            ZZView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Example: if divider exists but price_layout does not, the break leaves id as
            // price_layout, so the message names price_layout.
            id = ViewIds.price_layout;
            BearPublishGoodItemView priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or it throws ClassCastException.
            return new FragmentSpiderPublishFreightBinding((ConstraintLayout) rootView, divider,
                    priceLayout);
        }
        // getResourceName gives the ID's package:type/entry name. An unknown ID raises
        // Resources.NotFoundException instead of the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
