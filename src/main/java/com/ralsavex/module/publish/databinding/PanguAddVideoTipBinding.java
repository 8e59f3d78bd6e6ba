/*
 * Binds the video tip layout, a constraint layout holding a close image and a message text, to
 * typed fields. Inflating passes the new root to bind, which finds both children by ID and throws
 * naming the first one missing. Every public method first lets the Robust PatchProxy return a
 * patched result.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class PanguAddVideoTipBinding implements ViewBinding {
    /**
     * Robust hot-fix hook; PatchProxy.proxy reads it to decide whether a patch replaces each
     * method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView close;

    @NonNull
    public final ZZTextView tipMsg;

    /**
     * Reached only from bind, with both children already looked up and non-null.
     */
    private PanguAddVideoTipBinding(@NonNull ConstraintLayout rootView, @NonNull ZZImageView close,
            @NonNull ZZTextView tipMsg) {
        this.rootView = rootView;
        this.close = close;
        this.tipMsg = tipMsg;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the patched result if a patch handles the call, else the root via getRootLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68632, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Same view as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PanguAddVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68629, new Class[]{LayoutInflater.class}, PanguAddVideoTipBinding.class);
        if (proxyResult.isSupported) {
            return (PanguAddVideoTipBinding) proxyResult.result;
        }
        // No parent is given, so the returned root is unattached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanguAddVideoTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68630, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PanguAddVideoTipBinding.class);
        if (proxyResult.isSupported) {
            return (PanguAddVideoTipBinding) proxyResult.result;
        }
        // Always inflated unattached; attaching, when asked, is done below with addView.
        View root = inflater.inflate(LayoutRes2.pangu_add_video_tip, parent, false);
        // When attachToParent is true, parent must be non-null or addView cannot be called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanguAddVideoTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68631, new Class[]{View.class}, PanguAddVideoTipBinding.class);
        if (proxyResult.isSupported) {
            return (PanguAddVideoTipBinding) proxyResult.result;
        }
        // Holds the ID currently being checked so the failure path can report it.
        int id;
        missingId: {
            // close is checked first; if it is absent, tip_msg is never searched and the error
            // names close.
            id = ViewIds.close;
            ZZImageView close = rootView.findViewById(id);
            if (close != null) {
                id = ViewIds.tip_msg;
                ZZTextView tipMsg = rootView.findViewById(id);
                if (tipMsg != null) {
                    // The root is cast only here, after both lookups succeed, so a root of another
                    // type fails with ClassCastException rather than the missing-view error.
                    return new PanguAddVideoTipBinding((ConstraintLayout) rootView, close, tipMsg);
                }
            }
            // Any null lookup exits the labeled block here, with id naming the missing view.
            break missingId;
        }
        // Turns the ID into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
