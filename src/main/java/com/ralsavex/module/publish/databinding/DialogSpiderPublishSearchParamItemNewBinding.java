/*
 * Gives typed access to a layout that consists of just one TextView, returned by getRoot; there
 * are no child views to find. inflate(inflater) forwards to inflate(inflater, parent,
 * attachToParent) with no parent. That method inflates the layout, adds it to the parent only when
 * the flag is set, and hands the result to bind. Each static and instance method starts with a
 * Robust patch proxy call on changeQuickRedirect and runs its own body only when the proxy result
 * is not supported.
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

import app.res5.LayoutRes2;

public final class DialogSpiderPublishSearchParamItemNewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TextView rootView;

    private DialogSpiderPublishSearchParamItemNewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // When a patch result is supported it must itself be a TextView, since it is cast before
        // being returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68194, new Class[0],
                View.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogSpiderPublishSearchParamItemNewBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68191,
                new Class[]{LayoutInflater.class}, DialogSpiderPublishSearchParamItemNewBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamItemNewBinding) result.result;
        }
        // Passing false here means the inflated TextView is returned detached, and the caller adds
        // it to a parent if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamItemNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68192,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogSpiderPublishSearchParamItemNewBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamItemNewBinding) result.result;
        }
        // The inflater gets attachToRoot false even when attaching is requested. A non-null parent
        // still supplies layout params, and the addView call below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutRes2.dialog_spider_publish_search_param_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamItemNewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68193,
                new Class[]{View.class}, DialogSpiderPublishSearchParamItemNewBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamItemNewBinding) result.result;
        }
        // A null root fails here with a NullPointerException carrying the text rootView, before
        // any cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The given view becomes the root as it is; a root that is not a TextView causes a
        // ClassCastException at this cast.
        return new DialogSpiderPublishSearchParamItemNewBinding((TextView) rootView);
    }
}
