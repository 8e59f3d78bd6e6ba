/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds only that view. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates
 * without attaching, adds the root to the parent only on request, and passes it to bind, which
 * null-checks and casts it. Every method, getRoot included, first asks PatchProxy and returns its
 * result if supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.publish.resources.generated.Layouts;

public final class PublishSearchResultGroupHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final TextView rootView;

    private PublishSearchResultGroupHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // As an instance method it passes this as the receiver, while the static methods pass
        // null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68762, new Class[0], View.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        return rootView;
    }

    @NonNull
    public static PublishSearchResultGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68759, new Class[]{LayoutInflater.class}, PublishSearchResultGroupHeaderBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultGroupHeaderBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishSearchResultGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, and Boolean.TYPE
        // records the declared parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68760, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishSearchResultGroupHeaderBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultGroupHeaderBinding) result.result;
        }
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view. Attaching happens separately below, so when attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(Layouts.publish_search_result_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishSearchResultGroupHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68761, new Class[]{View.class}, PublishSearchResultGroupHeaderBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultGroupHeaderBinding) result.result;
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast assumes the layout's root is a TextView; any other view type throws
        // ClassCastException.
        return new PublishSearchResultGroupHeaderBinding((TextView) rootView);
    }
}
