/*
 * Wraps one inflated row layout and keeps typed references to its root relative layout, a drawee
 * image and a text view, so callers look them up only once. Both inflate overloads end in bind,
 * which finds each required child by ID in a fixed order and throws, naming the first one absent.
 * Every public method except getRootLayout first calls the patch proxy and returns the proxy's
 * result instead whenever that result is marked supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ReportReasonItemBinding implements ViewBinding {
    /**
     * Shared by every proxy call in this class; each method runs its own body only when the
     * returned result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    
    
    @NonNull
    public final ZZSimpleDraweeView sdSelect;
    
    
    @NonNull
    public final ZZTextView tvReason;
    
    private ReportReasonItemBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZSimpleDraweeView sdSelect,
            @NonNull ZZTextView tvReason) {
        this.rootView = rootView;
        this.sdSelect = sdSelect;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10972, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        // Returns the same root as getRoot, typed as the layout class, but skips the proxy check,
        // so a patched getRoot could return a different view than this one.
        return rootView;
    }

    @NonNull
    public static ReportReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10969, new Class[]{LayoutInflater.class}, ReportReasonItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (ReportReasonItemBinding) patchProxyResult.result;
        }
        // Passes no parent, so the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ReportReasonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10970, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ReportReasonItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (ReportReasonItemBinding) patchProxyResult.result;
        }
        // Always inflates without attaching so that a given parent still supplies layout params;
        // attaching happens separately below. If attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.b1t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static ReportReasonItemBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10971, new Class[]{View.class}, ReportReasonItemBinding.class);
        if (patchProxyResult.isSupported) {
            return (ReportReasonItemBinding) patchProxyResult.result;
        }
        
        int id;
        // Each failed lookup breaks out with id still holding the ID that was not found; for
        // example, if dl2 is present but fdc is not, the error path receives fdc.
        missingId: {
            id = R.id.dl2;
            ZZSimpleDraweeView sdSelect = rootView.findViewById(id);
            if (sdSelect == null) {
                break missingId;
            }
            id = R.id.fdc;
            ZZTextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            // The cast assumes the given view is itself the root relative layout; any other root
            // type throws ClassCastException here rather than the missing-view error.
            return new ReportReasonItemBinding((ZZRelativeLayout) rootView, sdSelect, tvReason);
        }
        // Turns the numeric ID back into its resource name so the message says which view is
        // missing.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
