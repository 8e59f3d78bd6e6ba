/*
 * Gives typed access to an inflated R.layout.p_ tree: a ZZLinearLayout root and its
 * HomeSimpleDraweeView child. The one-argument inflate falls through to the three-argument
 * inflate, which inflates, optionally attaches, and passes the root to bind, where the child is
 * looked up and the private constructor runs. Every static entry point first hands its arguments
 * to PatchProxy and, when the reply is marked supported, returns that result without running its
 * own body.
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
import com.dortefen.ralsavex.view.home.HomeSimpleDraweeView;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class CustomMarkerViewBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call below; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final HomeSimpleDraweeView sdvUserPortrait;

    private CustomMarkerViewBinding(@NonNull ZZLinearLayout rootView,
            @NonNull HomeSimpleDraweeView sdvUserPortrait) {
        this.rootView = rootView;
        this.sdvUserPortrait = sdvUserPortrait;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6613, new Class[]{LayoutInflater.class}, CustomMarkerViewBinding.class);
        if (proxyResult.isSupported) {
            return (CustomMarkerViewBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6614, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CustomMarkerViewBinding.class);
        if (proxyResult.isSupported) {
            return (CustomMarkerViewBinding) proxyResult.result;
        }
        // attachToRoot stays false so the root view itself is returned, not the parent; attaching
        // happens by hand next.
        View root = inflater.inflate(R.layout.p_, parent, false);
        // True here with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomMarkerViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6615, new Class[]{View.class}, CustomMarkerViewBinding.class);
        if (proxyResult.isSupported) {
            return (CustomMarkerViewBinding) proxyResult.result;
        }
        HomeSimpleDraweeView sdvUserPortrait = rootView.findViewById(R.id.duh);
        // Fails fast with the resource name of the absent view rather than storing null in a
        // @NonNull field.
        if (sdvUserPortrait == null) {
            String missingId = rootView.getResources().getResourceName(R.id.duh);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the supplied root is not a ZZLinearLayout.
        return new CustomMarkerViewBinding((ZZLinearLayout) rootView, sdvUserPortrait);
    }
}
