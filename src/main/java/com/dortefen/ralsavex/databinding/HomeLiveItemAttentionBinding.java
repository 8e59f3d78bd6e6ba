/*
 * Wraps one inflated item layout whose root is a ConstraintLayout and exposes two required
 * children, a FlexboxLayout and a ZZTextView, as final fields. Both inflate overloads funnel into
 * bind, which does the findViewById lookups and throws if a child is absent, so any instance
 * returned holds non-null views. Each public method first offers the call to PatchProxy and
 * returns the patched result instead when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class HomeLiveItemAttentionBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; while it handles nothing,
     * isSupported stays false and the normal code below each check runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flAttentionCoversContainer;

    @NonNull
    public final ZZTextView tvGoTitle;

    /**
     * Private so instances only come from bind, which has already checked that every child view is
     * present.
     */
    private HomeLiveItemAttentionBinding(@NonNull ConstraintLayout rootView,
        @NonNull FlexboxLayout flAttentionCoversContainer, @NonNull ZZTextView tvGoTitle) {
        this.rootView = rootView;
        this.flAttentionCoversContainer = flAttentionCoversContainer;
        this.tvGoTitle = tvGoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A patched result must also be a ConstraintLayout, because it is cast before being
        // returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8801, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLiveItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8798, new Class[]{LayoutInflater.class}, HomeLiveItemAttentionBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLiveItemAttentionBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the root's layout params from the XML are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLiveItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8799, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLiveItemAttentionBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLiveItemAttentionBinding) proxyResult.result;
        }
        // Always inflates with attach false and adds the view by hand afterwards, so the returned
        // value is the root itself rather than the parent, which bind needs; attachToParent true
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.a_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLiveItemAttentionBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8800, new Class[]{View.class}, HomeLiveItemAttentionBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLiveItemAttentionBinding) proxyResult.result;
        }
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code while id
        // still holds the identifier just tried; for example, if the FlexboxLayout is found but
        // the text view is not, id is R.id.ey5 when the message is built.
        missingId: {
            id = R.id.ans;
            FlexboxLayout flAttentionCoversContainer = rootView.findViewById(id);
            if (flAttentionCoversContainer == null) {
                break missingId;
            }

            id = R.id.ey5;
            ZZTextView tvGoTitle = rootView.findViewById(id);
            if (tvGoTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind on a root of another type fails with
            // ClassCastException even when both children exist.
            return new HomeLiveItemAttentionBinding((ConstraintLayout) rootView,
                flAttentionCoversContainer, tvGoTitle);
        }
        // Only reached through a break; getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
