/*
 * Binds the error-state layout, a LinearLayout root with an image view and a text view for the
 * error. inflate parses the layout, optionally adds it to a parent, and passes the root to bind,
 * which is the only way to obtain an instance. bind resolves iv_error and then tv_error, and
 * throws NullPointerException with the first missing resource name. layoutError is the root itself
 * rather than a looked-up child. Every public method but getRootLayout returns PatchProxy's result
 * whenever that result is supported.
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

public final class LoadingLayoutErrorBinding implements ViewBinding {
    // Robust hot-fix hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivError;

    /**
     * Aliases rootView, so it is never a distinct child view.
     */
    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final TextView tvError;

    private LoadingLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
            @NonNull LinearLayout layoutError, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.layoutError = layoutError;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The proxy check comes before the normal return, so an active patch can supply a
        // different view.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68600,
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
    public static LoadingLayoutErrorBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                68599, new Class[]{View.class}, LoadingLayoutErrorBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoadingLayoutErrorBinding) patchProxyResult.result;
        }
        // Holds whichever id is currently being resolved, so the exception below reports the view
        // that failed.
        int id;
        missingId: {
            // Looked up before tv_error; when both are missing, iv_error is the one reported.
            id = ViewIds.iv_error;
            ImageView ivError = (ImageView)rootView.findViewById(id);
            if (ivError == null) {
                break missingId;
            }

            // Taken directly from the root, so it can't be null here; a non-LinearLayout root
            // fails with ClassCastException rather than the missing-id message.
            LinearLayout layoutError = (LinearLayout) rootView;

            id = ViewIds.tv_error;
            TextView tvError = (TextView)rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layoutError.
            return new LoadingLayoutErrorBinding((LinearLayout) rootView, ivError, layoutError,
                    tvError);
        }
        // Reached only by breaking out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                68597, new Class[]{LayoutInflater.class}, LoadingLayoutErrorBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoadingLayoutErrorBinding) patchProxyResult.result;
        }
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 68598,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LoadingLayoutErrorBinding.class);
        if (patchProxyResult.isSupported) {
            return (LoadingLayoutErrorBinding) patchProxyResult.result;
        }
        // Inflating against parent without attaching gives the root layout params sized for that
        // parent.
        View root = inflater.inflate(LayoutRes2.loading_layout_error, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
