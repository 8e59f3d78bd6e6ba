/*
 * Holds the two text views of the sell-way description group layout under a LinearLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. Bind looks up both texts by id,
 * content_1 first, and throws with the resource name of the first missing one. Each public method
 * first gives the Robust PatchProxy the call and returns the patch's result when isSupported is
 * set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class PanguSellWayDescGroupLayoutBinding implements ViewBinding {
    // Robust hot-fix redirect; when a patch is loaded, proxied methods return its result.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZTextView content1;

    @NonNull
    public final ZZTextView content2;

    /**
     * Private, so without a patch an instance exists only after both lookups in bind have
     * succeeded.
     */
    private PanguSellWayDescGroupLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ZZTextView content1,
            @NonNull ZZTextView content2) {
        this.rootView = rootView;
        this.content1 = content1;
        this.content2 = content2;
    }

    @NonNull
    @Override
    public View getRoot() {
        // An instance method: the proxy gets this and false, unlike the static factories, which
        // pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68688, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PanguSellWayDescGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68685,
                new Class[]{LayoutInflater.class}, PanguSellWayDescGroupLayoutBinding.class);
        if (result.isSupported) {
            return (PanguSellWayDescGroupLayoutBinding) result.result;
        }
        // Inflates with no parent and no attaching, leaving the root's layout attributes unused
        // until the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanguSellWayDescGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68686,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                PanguSellWayDescGroupLayoutBinding.class);
        if (result.isSupported) {
            return (PanguSellWayDescGroupLayoutBinding) result.result;
        }
        // Parent only supplies LayoutParams; false keeps the return value as the layout root that
        // bind expects, rather than the parent.
        View root = inflater.inflate(LayoutRes2.pangu_sell_way_desc_group_layout, parent, false);
        // A true flag with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanguSellWayDescGroupLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68687,
                new Class[]{View.class}, PanguSellWayDescGroupLayoutBinding.class);
        if (result.isSupported) {
            return (PanguSellWayDescGroupLayoutBinding) result.result;
        }
        int id;
        // Id always holds the id being checked; with content_1 found and content_2 absent, the
        // break leaves id equal to content_2, and that name goes into the message.
        missingId: {
            id = ViewIds.content_1;
            ZZTextView content1 = rootView.findViewById(id);
            if (content1 == null) {
                break missingId;
            }

            id = ViewIds.content_2;
            ZZTextView content2 = rootView.findViewById(id);
            if (content2 == null) {
                break missingId;
            }

            // Any LinearLayout, subclasses included, passes this cast; another root type throws
            // ClassCastException.
            return new PanguSellWayDescGroupLayoutBinding((LinearLayout) rootView, content1,
                    content2);
        }
        // Converts the failing id to its package:type/entry resource name, then reports it as a
        // NullPointerException instead of returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
