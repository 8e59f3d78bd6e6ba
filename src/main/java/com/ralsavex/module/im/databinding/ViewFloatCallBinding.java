/*
 * Wraps the view_float_call layout, a ConstraintLayout root holding an ImageView and a TextView,
 * so callers can reach both through typed fields. inflate(inflater) leads to inflate(inflater,
 * parent, attach), which inflates the layout, attaches it if asked and calls bind. bind finds the
 * two children by id and throws if either is missing. Each method first lets PatchProxy substitute
 * a result, passing the shared static changeQuickRedirect.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.module.im.resources.R;

public final class ViewFloatCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView callIcon;

    @NonNull
    public final TextView statusText;

    private ViewFloatCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callIcon,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.callIcon = callIcon;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A patch that handles this call has its result cast to ConstraintLayout and returned
        // instead of the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61761,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ViewFloatCallBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61758,
                new Class[]{LayoutInflater.class}, ViewFloatCallBinding.class);
        if (result.isSupported) {
            return (ViewFloatCallBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61759,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewFloatCallBinding.class);
        if (result.isSupported) {
            return (ViewFloatCallBinding) result.result;
        }
        // Inflating with false uses parent only for layout params; the single attach, if
        // requested, is done by addView.
        View root = inflater.inflate(R.layout.view_float_call, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloatCallBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61760,
                new Class[]{View.class}, ViewFloatCallBinding.class);
        if (result.isSupported) {
            return (ViewFloatCallBinding) result.result;
        }
        // id keeps the last id tried; if call_icon is absent, the loop breaks with id equal to
        // R.id.call_icon, and status_text is never looked up.
        int id;
        missingId: {
            id = R.id.call_icon;
            ImageView callIcon = rootView.findViewById(id);
            if (callIcon == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root of another type throws
            // ClassCastException here rather than the NullPointerException below.
            return new ViewFloatCallBinding((ConstraintLayout) rootView, callIcon, statusText);
        }
        // The message joins the fixed prefix with the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Public and static, never assigned in this class, and passed to each PatchProxy.proxy call
     * here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
