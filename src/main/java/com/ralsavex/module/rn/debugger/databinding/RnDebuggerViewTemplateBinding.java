/*
 * Binds the template layout's three text views and its offline-resource line view to fields.
 * Unlike the label-value binding, inflate adds the layout straight into the given parent and then
 * binds that parent, so the parent itself becomes the root. bind can also be called directly on
 * any view that already contains the four children. getRoot skips the patch proxy check, while
 * inflate and bind perform it.
 */
package com.ralsavex.module.rn.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import java.util.Objects;

public final class RnDebuggerViewTemplateBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Never cast to a layout class, so any View type can serve as the root, including the parent
     * passed to inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView bottomLeftTv;

    @NonNull
    public final TextView bottomRightTv;

    @NonNull
    public final TextView middleTv;

    /**
     * Held as a plain View rather than a widget subclass, so bind does no cast for it.
     */
    @NonNull
    public final View offlineResourceEnableLine;

    private RnDebuggerViewTemplateBinding(@NonNull View rootView, @NonNull TextView bottomLeftTv,
        @NonNull TextView bottomRightTv, @NonNull TextView middleTv,
        @NonNull View offlineResourceEnableLine) {
        this.rootView = rootView;
        this.bottomLeftTv = bottomLeftTv;
        this.bottomRightTv = bottomRightTv;
        this.middleTv = middleTv;
        this.offlineResourceEnableLine = offlineResourceEnableLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RnDebuggerViewTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        ChangeQuickRedirect changeQuickRedirect = RnDebuggerViewTemplateBinding.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 70082, new Class[]{LayoutInflater.class, ViewGroup.class}, RnDebuggerViewTemplateBinding.class);
        if (proxy.isSupported) {
            return (RnDebuggerViewTemplateBinding) proxy.result;
        }
        // Throws a NullPointerException with the message parent before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate attaches the new children to parent,
        // which is why bind is then called on parent.
        inflater.inflate(LayoutIds.rn_debugger_view_template, parent);
        return bind(parent);
    }

    @NonNull
    public static RnDebuggerViewTemplateBinding bind(@NonNull View rootView) {
        ChangeQuickRedirect changeQuickRedirect = RnDebuggerViewTemplateBinding.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 70083, new Class[]{View.class}, RnDebuggerViewTemplateBinding.class);
        if (proxy.isSupported) {
            return (RnDebuggerViewTemplateBinding) proxy.result;
        }
        // As in the label-value binding, id tracks the current lookup so the exception below names
        // the first missing view.
        int id = ViewIds.bottom_left_tv;
        TextView bottomLeftTv = (TextView) rootView.findViewById(id);
        if (bottomLeftTv != null) {
            id = ViewIds.bottom_right_tv;
            TextView bottomRightTv = (TextView) rootView.findViewById(id);
            if (bottomRightTv != null) {
                id = ViewIds.middle_tv;
                TextView middleTv = (TextView) rootView.findViewById(id);
                if (middleTv != null) {
                    id = ViewIds.offline_resource_enable_line;
                    View offlineResourceEnableLine = rootView.findViewById(id);
                    if (offlineResourceEnableLine != null) {
                        return new RnDebuggerViewTemplateBinding(rootView, bottomLeftTv, bottomRightTv, middleTv, offlineResourceEnableLine);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
