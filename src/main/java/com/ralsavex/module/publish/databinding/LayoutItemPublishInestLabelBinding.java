/*
 * Wraps a one-view layout whose root is a ToggleButton, so the root and the inestLabel field are
 * the same widget. The one-argument inflate delegates with no parent; the three-argument form
 * inflates the layout resource, optionally attaches it, and passes it to bind, which casts the
 * view and builds the instance. Each public method except getRootView first offers the call to
 * PatchProxy with the shared changeQuickRedirect hook, and returns the proxy's result instead of
 * running its own body when the proxy reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.module.publish.res.Layouts;

public final class LayoutItemPublishInestLabelBinding implements ViewBinding {
    @NonNull
    private final ToggleButton rootView;

    /**
     * Same object as rootView, because bind passes the single cast view for both constructor
     * arguments.
     */
    @NonNull
    public final ToggleButton inestLabel;

    /**
     * Static hook handed to every PatchProxy.proxy call in this class, so one value serves all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutItemPublishInestLabelBinding(
        @NonNull ToggleButton rootView,
        @NonNull ToggleButton inestLabel
    ) {
        this.rootView = rootView;
        this.inestLabel = inestLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // An empty argument array, this as receiver and false mark an instance call; the static
        // methods below pass null and true instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68342, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return this.getRootView();
    }

    @NonNull
    public ToggleButton getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutItemPublishInestLabelBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68339, new Class[]{LayoutInflater.class}, LayoutItemPublishInestLabelBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutItemPublishInestLabelBinding) proxyResult.result;
        }
        // With a null parent the root gets no parent-derived layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemPublishInestLabelBinding inflate(
        @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The boolean reaches the proxy boxed as a Byte of 1 or 0, while the Class array still
        // declares Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68340, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutItemPublishInestLabelBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutItemPublishInestLabelBinding) proxyResult.result;
        }

        // Attach is always false here, because inflating with attach set would return the parent
        // instead of the layout root; attaching is done by addView below. A null parent with
        // attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(Layouts.layout_item_publish_inest_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemPublishInestLabelBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68341, new Class[]{View.class}, LayoutItemPublishInestLabelBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutItemPublishInestLabelBinding) proxyResult.result;
        }

        // Casting null would succeed, so this check is the only thing that rejects a null view,
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup: the label is the root itself, and a root of any other type throws
        // ClassCastException here.
        ToggleButton inestLabel = (ToggleButton) rootView;

        return new LayoutItemPublishInestLabelBinding((ToggleButton) rootView, inestLabel);
    }
}
