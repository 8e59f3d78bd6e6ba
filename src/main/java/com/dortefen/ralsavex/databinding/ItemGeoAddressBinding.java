/*
 * Connects an item layout to typed fields for its root, a content container, an address text, a
 * title text and a selection image. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order and either builds the holder or throws, naming the first ID it could not
 * find. Every public entry point except the constructor first calls PatchProxy.proxy. When that
 * result reports isSupported, its value is returned and the local body is skipped, so the static
 * changeQuickRedirect field decides on each call which path runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemGeoAddressBinding implements ViewBinding {
    /**
     * Shared by every proxied method in this class and passed to each PatchProxy.proxy call as its
     * redirect source.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView locationAddress;

    @NonNull
    public final ZZTextView locationTitle;

    @NonNull
    public final ImageView selected;

    private ItemGeoAddressBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView locationAddress,
            @NonNull ZZTextView locationTitle, @NonNull ImageView selected) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.locationAddress = locationAddress;
        this.locationTitle = locationTitle;
        this.selected = selected;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // A proxied result is cast to ZZRelativeLayout, so any replacement must return that type
        // or the cast throws.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9137, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemGeoAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9134, new Class[]{LayoutInflater.class}, ItemGeoAddressBinding.class);
        if (result.isSupported) {
            return (ItemGeoAddressBinding) result.result;
        }
        // Inflates with no parent and no attaching, so the inflated root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGeoAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 9135, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemGeoAddressBinding.class);
        if (result.isSupported) {
            return (ItemGeoAddressBinding) result.result;
        }
        // Inflates against parent so that layout params are resolved, but never attaches here.
        // Attaching is done by hand below, so root stays the inflated layout instead of parent,
        // which LayoutInflater returns when it attaches. If attachToParent is true, parent must
        // not be null or addView throws.
        View root = inflater.inflate(R.layout.aco, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGeoAddressBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9136, new Class[]{View.class}, ItemGeoAddressBinding.class);
        if (result.isSupported) {
            return (ItemGeoAddressBinding) result.result;
        }
            // id always holds the ID of the lookup in progress, so a break leaves it naming the
            // missing view. Lookups run as content layout, address, title, then selected, and only
            // the first missing one is reported.
            int id;
            missingId: {
                id = R.id.a7_;
                LinearLayout contentLayout = rootView.findViewById(R.id.a7_);
                if (contentLayout == null) {
                    break missingId;
                }
                id = R.id.cad;
                TextView locationAddress = rootView.findViewById(R.id.cad);
                if (locationAddress == null) {
                    break missingId;
                }
                id = R.id.caq;
                ZZTextView locationTitle = rootView.findViewById(R.id.caq);
                if (locationTitle == null) {
                    break missingId;
                }
                id = R.id.dyu;
                ImageView selected = rootView.findViewById(R.id.dyu);
                if (selected == null) {
                    break missingId;
                }

                // The root itself must be a ZZRelativeLayout; any other root type fails here with
                // a ClassCastException rather than the missing-view exception.
                return new ItemGeoAddressBinding((ZZRelativeLayout) rootView, contentLayout,
                        locationAddress, locationTitle, selected);
            }
            // getResourceName turns the numeric ID into its full resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
