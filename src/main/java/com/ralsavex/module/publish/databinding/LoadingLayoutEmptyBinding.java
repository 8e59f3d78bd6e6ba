/*
 * Binds the empty-state layout, a LinearLayout root that holds an image view and a text view.
 * inflate parses the layout, adds it to a parent only when asked, and hands the root to bind. bind
 * finds the two children by id and throws NullPointerException naming the first one that is
 * missing. layoutEmpty is not looked up: it is the root view itself, so layoutEmpty, getRootLayout
 * and getRoot all return the same object. Public methods other than getRootLayout let PatchProxy
 * take the call first.
 */
package com.ralsavex.module.publish.databinding;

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

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LoadingLayoutEmptyBinding implements ViewBinding {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * Same instance as rootView, never a separate child, so changing its visibility or padding
     * affects the whole layout.
     */
    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final TextView tvEmpty;

    private LoadingLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull LinearLayout layoutEmpty, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.layoutEmpty = layoutEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result is returned in place of the root.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68596,
                new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutEmptyBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                68595, new Class[]{View.class}, LoadingLayoutEmptyBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoadingLayoutEmptyBinding) patchProxyResult.result;
        }
        // Tracks the id being looked up so that the failure message names the right view.
        int id;
        missingId: {
            // iv_empty is checked first, so if both children are absent the message names
            // iv_empty.
            id = ViewIds.iv_empty;
            ImageView ivEmpty = (ImageView)rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            // The root stands in for layoutEmpty with no lookup, so this step can't break out of
            // the block; a root that is not a LinearLayout throws ClassCastException instead.
            LinearLayout layoutEmpty = (LinearLayout) rootView;

            id = ViewIds.tv_empty;
            TextView tvEmpty = (TextView)rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new LoadingLayoutEmptyBinding((LinearLayout) rootView, ivEmpty, layoutEmpty,
                    tvEmpty);
        }
        // Only a break reaches this point, with id set to the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                68593, new Class[]{LayoutInflater.class}, LoadingLayoutEmptyBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoadingLayoutEmptyBinding) patchProxyResult.result;
        }
        // No parent is given, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 68594,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoadingLayoutEmptyBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoadingLayoutEmptyBinding) patchProxyResult.result;
        }
        // Here the parent only supplies layout params; attaching happens below when requested.
        View root = inflater.inflate(LayoutRes2.loading_layout_empty, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
