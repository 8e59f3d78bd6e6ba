/*
 * Holds the custom-param layout R.layout.aix, whose root must be a LinearLayout containing a
 * RelativeLayout with ID R.id.a6n. inflate builds the views and hands the root to bind, which
 * looks up the container and fails at once if it is absent. getRoot returns that same root through
 * getRootLayout. Each public method except getRootLayout first offers the call to Robust's
 * PatchProxy and returns the proxy's result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutCustomParamBinding implements androidx.viewbinding.ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout container;

    private LayoutCustomParamBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9807, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static LayoutCustomParamBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9806, new Class[]{View.class}, LayoutCustomParamBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCustomParamBinding) proxyResult.result;
        }

        // Searches view and its descendants; a null result means the layout lacks the required
        // container.
        RelativeLayout container = view.findViewById(R.id.a6n);
        if (container == null) {
            String missingId = view.getResources().getResourceName(R.id.a6n);
            // The message carries the full resource name of the missing ID, so the failing layout
            // can be identified.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
            // The cast throws ClassCastException if view is not a LinearLayout.
            return new LayoutCustomParamBinding((LinearLayout) view,
                container);
    }

    @NonNull
    public static LayoutCustomParamBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9804, new Class[]{LayoutInflater.class}, LayoutCustomParamBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCustomParamBinding) proxyResult.result;
        }
            // Same as inflating with no parent and no attachment.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9805, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCustomParamBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCustomParamBinding) proxyResult.result;
        }
            // Attach is passed as false even when attaching, so inflate returns the new root
            // rather than parent; parent still supplies layout parameters.
            View root = inflater.inflate(R.layout.aix, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
