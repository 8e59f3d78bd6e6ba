/*
 * Binds the views of the adapter_face_group_indicator layout to typed final fields: a
 * ZZFrameLayout root holding an image view, a parting-line view and an unread view. Callers either
 * inflate the layout, optionally attaching it to a parent, or pass an already inflated root to
 * bind. Both paths end in bind, which finds each child by ID and throws on the first one missing.
 * Every public method first lets the Robust patch hook in changeQuickRedirect return a result in
 * its place.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterFaceGroupIndicatorBinding implements ViewBinding {

    /**
     * Static hook that every method here passes to PatchProxy.proxy. When the proxy reports
     * isSupported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvGroup;

    @NonNull
    public final View viewPartingLine;

    @NonNull
    public final View viewUnread;

    private AdapterFaceGroupIndicatorBinding(@NonNull ZZFrameLayout rootView,
                                             @NonNull ZZSimpleDraweeView sdvGroup,
                                             @NonNull View viewPartingLine,
                                             @NonNull View viewUnread

    ) {
        this.rootView = rootView;
        this.sdvGroup = sdvGroup;
        this.viewPartingLine = viewPartingLine;
        this.viewUnread = viewUnread;

    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterFaceGroupIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61444, new Class[]{LayoutInflater.class}, AdapterFaceGroupIndicatorBinding.class);
        if (result.isSupported) {
            return (AdapterFaceGroupIndicatorBinding) result.result;
        }
        // Delegates with a null parent. The inflater then builds no LayoutParams from the XML
        // root's layout attributes, and whichever container later adds the view supplies them.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding with a plain View return type and falls back to the typed
        // getRootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61447, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterFaceGroupIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 61445, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterFaceGroupIndicatorBinding.class);
        if (result.isSupported) {
            return (AdapterFaceGroupIndicatorBinding) result.result;
        }
        // attachToRoot is false even when a parent is given. The parent only serves to build
        // layout params from the XML root, and attaching is done separately below.
        View view = inflater.inflate(LayoutRes2.adapter_face_group_indicator, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly; the view
        // is attached before it is bound.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterFaceGroupIndicatorBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61446, new Class[]{View.class}, AdapterFaceGroupIndicatorBinding.class);
        if (result.isSupported) {
            return (AdapterFaceGroupIndicatorBinding) result.result;
        }

        // Each child is searched for in the root's subtree in a fixed order. The first missing ID
        // throws a NullPointerException whose message ends with that ID's resource name, so
        // removing or renaming a view in the layout fails here.
        int idSdvGroup = ViewIds.sdv_group;
        ZZSimpleDraweeView sdvGroup = rootView.findViewById(idSdvGroup);
        if (sdvGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idSdvGroup)));
        }
        int idViewPartingLine = ViewIds.view_parting_line;
        View viewPartingLine = rootView.findViewById(idViewPartingLine);
        if (viewPartingLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idViewPartingLine)));
        }
        int idViewUnread = ViewIds.view_unread;
        View viewUnread = rootView.findViewById(idViewUnread);
        if (viewUnread == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idViewUnread)));
        }

        // The cast runs only after all three lookups succeed; a root of any class other than
        // ZZFrameLayout throws ClassCastException at this point.
        return new AdapterFaceGroupIndicatorBinding((ZZFrameLayout) rootView, sdvGroup, viewPartingLine, viewUnread);
    }

}
