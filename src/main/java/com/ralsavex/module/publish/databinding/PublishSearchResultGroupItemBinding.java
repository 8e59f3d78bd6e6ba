/*
 * Wraps a layout whose root is a single ZZTextView, so the binding holds only that view. inflate
 * with just an inflater delegates to the three-argument form with no parent and no attaching. That
 * form inflates detached, adds the root to the parent only if asked, and hands it to bind, which
 * rejects null and casts. Each method, getRoot included, first lets PatchProxy answer and uses its
 * result when supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.publish.resources.generated.Layouts;

public final class PublishSearchResultGroupItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZTextView rootView;

    private PublishSearchResultGroupItemBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ZZTextView getRoot() {
        // The class given for the result is View, though this override narrows the return type to
        // ZZTextView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68766, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZTextView) result.result;
        }
        return rootView;
    }

    @NonNull
    public static PublishSearchResultGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68763, new Class[]{LayoutInflater.class}, PublishSearchResultGroupItemBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultGroupItemBinding) result.result;
        }
        // A null parent with false gives a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishSearchResultGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68764, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishSearchResultGroupItemBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultGroupItemBinding) result.result;
        }
        // false keeps the inflater from attaching, so that adding to the parent stays under the
        // attachToParent flag alone.
        View root = inflater.inflate(Layouts.publish_search_result_group_item, parent, false);
        // Adding requires a non-null parent; a null parent here would make addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishSearchResultGroupItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68765, new Class[]{View.class}, PublishSearchResultGroupItemBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultGroupItemBinding) result.result;
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Succeeds only if the root view is a ZZTextView; otherwise the cast throws
        // ClassCastException.
        return new PublishSearchResultGroupItemBinding((ZZTextView) rootView);
    }
}
