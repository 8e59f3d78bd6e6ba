/*
 * Wraps a layout whose root is itself a single ZZTextView, so the binding holds only that root and
 * has no children to look up. Both inflate overloads end in bind, which checks only that the view
 * is non-null and then casts it. As in the other bindings, getRoot, inflate and bind each let the
 * static changeQuickRedirect take over through PatchProxy before running their own body.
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

import app.publish.module.res.LayoutIds;

public final class PublishSearchResultItemIgnoreGroupBinding implements ViewBinding {
    /**
     * Shared static hook read by every method here. When PatchProxy reports a supported result,
     * that result is returned in place of the method's own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZTextView rootView;

    private PublishSearchResultItemIgnoreGroupBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so the binding itself is passed as the target with an empty argument
        // array and a false static flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68782, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZTextView getRootView() {
        return rootView;
    }

    @NonNull
    public static PublishSearchResultItemIgnoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68779,
                new Class[]{LayoutInflater.class}, PublishSearchResultItemIgnoreGroupBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultItemIgnoreGroupBinding) result.result;
        }
        // Delegates with a null parent and no attaching, so the caller must place the returned
        // root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static PublishSearchResultItemIgnoreGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68780,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                PublishSearchResultItemIgnoreGroupBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultItemIgnoreGroupBinding) result.result;
        }

        // The flag passed to inflate is always false. Attaching, if asked for, is done separately,
        // so the inflated root rather than the parent reaches bind.
        @NonNull View root = inflater.inflate(LayoutIds.publish_search_result_item_ignore_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishSearchResultItemIgnoreGroupBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68781,
                new Class[]{View.class}, PublishSearchResultItemIgnoreGroupBinding.class);
        if (result.isSupported) {
            return (PublishSearchResultItemIgnoreGroupBinding) result.result;
        }

        // No ids are looked up here, unlike the multi-view bindings, so this null check is the
        // only validation before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException when the view passed in is some other View type.
        return new PublishSearchResultItemIgnoreGroupBinding((ZZTextView) rootView);
    }
}
