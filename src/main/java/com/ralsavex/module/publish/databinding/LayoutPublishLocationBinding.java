/*
 * Binds the layout_publish_location layout, whose root is a FrameLayout, to a single required text
 * view field. The inflate overloads create the tree and pass its root to bind, which finds the
 * text view by id and fails at once if it is absent. Every public method gives the Robust patch
 * proxy the first chance to supply its result.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.module.publish.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutPublishLocationBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZTextView locationValue;

    private LayoutPublishLocationBinding(@NonNull FrameLayout rootView, @NonNull ZZTextView locationValue) {
        this.rootView = rootView;
        this.locationValue = locationValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance method, so the proxy receives this as its target and no arguments;
        // otherwise the root comes from getTypedRoot.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68470, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public FrameLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishLocationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68467,
                new Class[]{LayoutInflater.class}, LayoutPublishLocationBinding.class);
        if (result.isSupported) {
            return (LayoutPublishLocationBinding) result.result;
        }
        // Delegates with a null parent, so the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68468,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishLocationBinding.class);
        if (result.isSupported) {
            return (LayoutPublishLocationBinding) result.result;
        }
        // attachToRoot is false, so the layout root, not the parent, is returned. Attaching by
        // hand afterwards needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_publish_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishLocationBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68469,
                new Class[]{View.class}, LayoutPublishLocationBinding.class);
        if (result.isSupported) {
            return (LayoutPublishLocationBinding) result.result;
        }
        // Only one child is required, so the id is already known when the lookup fails and a
        // single check suffices.
        int id = R.id.location_value;
        ZZTextView locationValue = rootView.findViewById(id);
        if (locationValue == null) {
            // The numeric id is turned into its resource name so the exception message names the
            // missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new LayoutPublishLocationBinding((FrameLayout) rootView, locationValue);
    }
}
