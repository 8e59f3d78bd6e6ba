/*
 * Wraps the service-location layout, exposing its root linear layout and one text view that shows
 * the location. inflate inflates the layout resource and hands the root to bind; bind can also be
 * called on an existing view. Here the root itself doubles as layoutLocation, so only the location
 * text view is looked up. Each static method first consults the Robust PatchProxy through the
 * shared changeQuickRedirect and returns a patched result when the proxy supports the call.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPublishServiceLocationBinding implements ViewBinding {

    /**
     * Single static redirect passed to the proxy by all three static methods below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutLocation;

    @NonNull
    public final ZZTextView serviceLocation;

    /**
     * Only reached from bind; rootView and layoutLocation are given the same object.
     */
    private LayoutPublishServiceLocationBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZLinearLayout layoutLocation, @NonNull ZZTextView serviceLocation) {
        this.rootView = rootView;
        this.layoutLocation = layoutLocation;
        this.serviceLocation = serviceLocation;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishServiceLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a supported patch result, this is the same as the three-argument form with a
        // null parent and no attach.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68503, new Class[]{LayoutInflater.class}, LayoutPublishServiceLocationBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServiceLocationBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishServiceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68504, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishServiceLocationBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServiceLocationBinding) result.result;
        }
        // Passing false keeps the returned view as the inflated root itself; the parent, when
        // given, only supplies layout params here.
        View root = inflater.inflate(LayoutRes2.layout_publish_service_location, parent, false);
        // A true flag with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishServiceLocationBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68505, new Class[]{View.class}, LayoutPublishServiceLocationBinding.class);
        if (result.isSupported) {
            return (LayoutPublishServiceLocationBinding) result.result;
        }
        int id;
        missingId:
        {
            // layoutLocation needs no lookup because it is the root, so getRoot() and
            // layoutLocation refer to one view; a non-ZZLinearLayout root throws
            // ClassCastException here.
            final ZZLinearLayout layoutLocation = (ZZLinearLayout) rootView;
            // id is set before the lookup so the error path below can report which view was
            // absent.
            id = ViewIds.service_location;
            ZZTextView serviceLocation = rootView.findViewById(id);
            if (serviceLocation == null) {
                break missingId;
            }
            return new LayoutPublishServiceLocationBinding((ZZLinearLayout) rootView, layoutLocation,
                    serviceLocation);
        }
        // Reached only via break; for example, a tree without service_location yields "Missing
        // required view with ID: " followed by that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
