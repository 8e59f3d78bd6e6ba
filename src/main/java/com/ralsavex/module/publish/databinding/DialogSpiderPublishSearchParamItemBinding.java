/*
 * Wraps a layout whose root is a single TextView, so the holder has no child fields and getRoot
 * returns that TextView itself. The one-argument inflate defers to the three-argument one, which
 * inflates the layout, attaches it by hand when asked, and passes the root to bind. Every method
 * first gives the Robust patch proxy, through the shared changeQuickRedirect, the chance to supply
 * the result.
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

public final class DialogSpiderPublishSearchParamItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TextView rootView;

    /**
     * The constructor is private, so the only way in is bind, which checks for null and casts
     * before calling it.
     */
    private DialogSpiderPublishSearchParamItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // A supported patch result is cast to TextView and returned in place of the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68190, new Class[0],
                View.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogSpiderPublishSearchParamItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a patch, this delegates with a null parent and attachToParent false, so the
        // inflated view starts detached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68187,
                new Class[]{LayoutInflater.class}, DialogSpiderPublishSearchParamItemBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68188,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogSpiderPublishSearchParamItemBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamItemBinding) result.result;
        }
        // A null parent is allowed only when attachToParent is false, because addView is called on
        // it directly below.
        View root = inflater.inflate(LayoutRes2.dialog_spider_publish_search_param_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpiderPublishSearchParamItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68189,
                new Class[]{View.class}, DialogSpiderPublishSearchParamItemBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishSearchParamItemBinding) result.result;
        }
        // There are no children to look up by ID, so the only check is that a view was given at
        // all; a null root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws a ClassCastException if the view is not a TextView, for example when
        // bind is called on a root inflated from a different layout.
        return new DialogSpiderPublishSearchParamItemBinding((TextView) rootView);
    }
}
