/*
 * Wraps a layout whose root view is itself a ZZTextView, so the binding holds just that one view
 * and has no children to look up. Both inflate overloads end in the three-argument one, which
 * inflates the layout, attaches it to a parent if asked, and hands the result to bind. bind checks
 * the view for null and casts it. getRoot returns the same view through getRootView. Every public
 * method first calls the patch proxy and, when the proxy reports support, returns its result and
 * skips the normal body.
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

import app.res5.LayoutRes2;

import java.util.Objects;

public final class ItemPublishSuccessBuzGroupTagBinding implements ViewBinding {

    /**
     * Static redirect passed into every PatchProxy.proxy call in this class, together with the
     * call's arguments, a static flag and the parameter types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZTextView rootView;

    @NonNull
    public static ItemPublishSuccessBuzGroupTagBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
                        true, 68319,
                        new Class[]{View.class}, ItemPublishSuccessBuzGroupTagBinding.class);
        if (proxy.isSupported) {
            return (ItemPublishSuccessBuzGroupTagBinding) proxy.result;
        }
        // A null view fails here with a message naming the parameter. A non-null view that is not
        // a ZZTextView gets past this check and fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemPublishSuccessBuzGroupTagBinding((ZZTextView) rootView);
    }

    @NonNull
    public static ItemPublishSuccessBuzGroupTagBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
                        true, 68317,
                        new Class[]{LayoutInflater.class}, ItemPublishSuccessBuzGroupTagBinding.class);
        if (proxy.isSupported) {
            return (ItemPublishSuccessBuzGroupTagBinding) proxy.result;
        }
        // Same as calling the three-argument overload with no parent and no attaching, so the root
        // gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishSuccessBuzGroupTagBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 68318,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        ItemPublishSuccessBuzGroupTagBinding.class);
        if (proxy.isSupported) {
            return (ItemPublishSuccessBuzGroupTagBinding) proxy.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attaching is then left to the flag below.
        View root = inflater.inflate(LayoutRes2.item_publish_success_buz_group_tag, parent,
                false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ItemPublishSuccessBuzGroupTagBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ZZTextView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only getRoot is proxied here; getRootView has no proxy call and always returns the
        // stored field.
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                        false, 68320,
                        new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

}
