/*
 * Gives typed access to a single image view inside an inflated layout with a ConstraintLayout
 * root. Inflation goes through two overloads that both finish in bind. bind checks that the image
 * view exists, then hands it and the root to the private constructor. Before doing any work, each
 * public static method and getRoot asks PatchProxy, using the static changeQuickRedirect field,
 * whether a replacement result exists, and returns it if so.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemHomeCategoryMoreBinding implements ViewBinding{

    /**
     * One value for the whole class, consulted by every proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvMore;

    /**
     * Called only from bind, with a view already confirmed non-null.
     */
    private ItemHomeCategoryMoreBinding(@NonNull ConstraintLayout rootView,
        @NonNull ZZSimpleDraweeView sdvMore) {
        this.rootView = rootView;
        this.sdvMore = sdvMore;
    }

    /**
     * Returns the root without widening it to View and without going through the proxy.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root view's own layout parameters have no container to build
        // them, so callers that need them should use the three-argument overload.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9171, new Class[]{LayoutInflater.class}, ItemHomeCategoryMoreBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryMoreBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Same object as getRootLayout, typed as View to meet the ViewBinding contract.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9174, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemHomeCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Packs the boolean into a Byte of 1 for true and 0 for false before passing it to the
        // proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9172, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeCategoryMoreBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryMoreBinding) proxyResult.result;
        }
        // Passing false keeps attachment out of the inflater. When attachToParent is true, the
        // view is added to parent below, which must then be non-null.
        final View rootView = inflater.inflate(R.layout.ad2, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemHomeCategoryMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9173, new Class[]{View.class}, ItemHomeCategoryMoreBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryMoreBinding) proxyResult.result;
        }
        // Tracks the ID under test so the error path can name it.
        int id;
        missingId: {
            // A null result exits the labeled block early and skips the construction.
            id = R.id.dqx;
            final ZZSimpleDraweeView sdvMore = rootView.findViewById(id);
            if (sdvMore == null) {
                break missingId;
            }

            // Assumes the root is a ConstraintLayout; any other root type throws a
            // ClassCastException here.
            return new ItemHomeCategoryMoreBinding((ConstraintLayout) rootView, sdvMore);
        }
        // Only a failed lookup reaches this point. The numeric ID is mapped to its resource name,
        // and the error is thrown as a NullPointerException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
