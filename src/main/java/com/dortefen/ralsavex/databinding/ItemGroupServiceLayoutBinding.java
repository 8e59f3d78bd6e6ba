/*
 * Builds a typed holder for the views of an inflated service-row layout, so callers reach its
 * description, label image, name, price and state icon without repeated lookups. The two inflate
 * overloads create the view tree, optionally add it to a parent, and pass it to bind. bind
 * resolves each child by ID and is the only caller of the private constructor. Each public static
 * method and getRoot first offers the call to PatchProxy with the shared static
 * changeQuickRedirect field, and returns the proxy's result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemGroupServiceLayoutBinding implements ViewBinding{

    /**
     * Starts as null, like any unassigned static reference; every PatchProxy.proxy call below
     * receives it, and the returned isSupported flag decides whether the local body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root view for both constructor
     * arguments instead of looking this one up.
     */
    @NonNull
    public final ConstraintLayout itemGroupService;

    @NonNull
    public final ZZTextView serviceDesc;

    @NonNull
    public final ZZSimpleDraweeView serviceLabel;

    @NonNull
    public final ZZTextView serviceName;

    @NonNull
    public final ZZTextView servicePrice;

    @NonNull
    public final ImageView state;

    /**
     * Only bind reaches this, and only after every child lookup has returned a view, so none of
     * the fields is left null.
     */
    private ItemGroupServiceLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout itemGroupService, @NonNull ZZTextView serviceDesc,
        @NonNull ZZSimpleDraweeView serviceLabel, @NonNull ZZTextView serviceName,
        @NonNull ZZTextView servicePrice, @NonNull ImageView state) {
        this.rootView = rootView;
        this.itemGroupService = itemGroupService;
        this.serviceDesc = serviceDesc;
        this.serviceLabel = serviceLabel;
        this.serviceName = serviceName;
        this.servicePrice = servicePrice;
        this.state = state;
    }

    /**
     * Keeps the ConstraintLayout type that getRoot widens to View, and skips the patch check that
     * getRoot makes.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemGroupServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Unless a patch answers the call, this delegates with a null parent and no attach, so the
        // inflated root receives no layout parameters from a container.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9163, new Class[]{LayoutInflater.class}, ItemGroupServiceLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGroupServiceLayoutBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding by returning the same object as getRootLayout, unless the proxy
        // supplies the result.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9166, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemGroupServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so that it fits in the Object array handed
        // to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9164, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemGroupServiceLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGroupServiceLayoutBinding) proxyResult.result;
        }
        // The inflater never attaches the view itself. A non-null parent only supplies layout
        // parameters, and attaching happens below through addView when requested. With
        // attachToParent true, parent must be non-null or addView throws a NullPointerException.
        final View rootView = inflater.inflate(R.layout.acy, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemGroupServiceLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9165, new Class[]{View.class}, ItemGroupServiceLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ItemGroupServiceLayoutBinding) proxyResult.result;
        }
        // Reassigned before each lookup, so after a break it holds the ID of the view that was not
        // found.
        int id;
        missingId: {
            // The root is cast rather than looked up. A root that is not a ConstraintLayout fails
            // here with a ClassCastException instead of the missing-view error.
            final ConstraintLayout itemGroupService = (ConstraintLayout) rootView;
            id = R.id.e0x;
            // Lookups run in a fixed order and stop at the first null, so only the first absent
            // view is reported even when several are missing.
            final ZZTextView serviceDesc = rootView.findViewById(id);
            if (serviceDesc == null) {
                break missingId;
            }

            id = R.id.e12;
            final ZZSimpleDraweeView serviceLabel = rootView.findViewById(id);
            if (serviceLabel == null) {
                break missingId;
            }

            id = R.id.e19;
            final ZZTextView serviceName = rootView.findViewById(id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.e1b;
            final ZZTextView servicePrice = rootView.findViewById(id);
            if (servicePrice == null) {
                break missingId;
            }

            id = R.id.e7f;
            final ImageView state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, which gives it the same
            // object as itemGroupService.
            return new ItemGroupServiceLayoutBinding((ConstraintLayout) rootView, itemGroupService,
                    serviceDesc, serviceLabel, serviceName, servicePrice, state);
        }
        // Reached only through a break. The numeric ID is turned into its resource name for the
        // message; for example, a missing price view reports the name behind R.id.e1b.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
