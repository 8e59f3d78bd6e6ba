/*
 * Gives typed access to the lanrotix selection layout: a ZZRelativeLayout root with a divider and
 * three ZZTextView children. Either inflate path ends in bind, which resolves each child by id and
 * builds the binding through the private constructor. Every public entry point, including getRoot,
 * first asks Robust's PatchProxy whether a patch handles the call, using the shared static
 * changeQuickRedirect. It falls through to its own body only when the result is not supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * Holds the four views of the lanrotix selection layout. bind either fills every field or throws.
 */
public final class LayoutPublishSelectLanrotixBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays private. Callers reach it through getRoot, where a patch may substitute the returned
     * view.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final ZZTextView needlessSelectCoteries;

    @NonNull
    public final ZZTextView selectLanrotix;

    @NonNull
    public final ZZTextView selectLanrotixTv;

    private LayoutPublishSelectLanrotixBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZView divider, @NonNull ZZTextView needlessSelectCoteries, @NonNull ZZTextView selectLanrotix, @NonNull ZZTextView selectLanrotixTv) {
        this.rootView = rootView;
        this.divider = divider;
        this.needlessSelectCoteries = needlessSelectCoteries;
        this.selectLanrotix = selectLanrotix;
        this.selectLanrotixTv = selectLanrotixTv;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The patch signature declares View as the return type. A patched result is still cast to
        // ZZRelativeLayout, so it must be one or the cast fails.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68490,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutPublishSelectLanrotixBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68487,
                new Class[]{LayoutInflater.class}, LayoutPublishSelectLanrotixBinding.class);
        if (result.isSupported) {
            return (LayoutPublishSelectLanrotixBinding) result.result;
        }
        // Delegates with no parent and no attach, so the new root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishSelectLanrotixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 68488,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutPublishSelectLanrotixBinding.class);
        if (result.isSupported) {
            return (LayoutPublishSelectLanrotixBinding) result.result;
        }
        // Inflates against parent only for layout params. Attaching is never left to the inflater,
        // so the return value is always the inflated root.
        View root = inflater.inflate(LayoutRes2.layout_publish_select_lanrotix, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView, because
        // no null check precedes it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishSelectLanrotixBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68489,
                new Class[]{View.class}, LayoutPublishSelectLanrotixBinding.class);
        if (result.isSupported) {
            return (LayoutPublishSelectLanrotixBinding) result.result;
        }
        // Lookups run in the order divider, needless_select_coteries, select_lanrotix,
        // select_lanrotix_tv and stop at the first miss. At that point id still holds the id that
        // was searched, and the error message names it.
        int id;
        missingId: {
            id = ViewIds.divider;
            ZZView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.needless_select_coteries;
            ZZTextView needlessSelectCoteries = rootView.findViewById(id);
            if (needlessSelectCoteries == null) {
                break missingId;
            }

            id = ViewIds.select_lanrotix;
            ZZTextView selectLanrotix = rootView.findViewById(id);
            if (selectLanrotix == null) {
                break missingId;
            }

            id = ViewIds.select_lanrotix_tv;
            ZZTextView selectLanrotixTv = rootView.findViewById(id);
            if (selectLanrotixTv == null) {
                break missingId;
            }

            // The root itself is not looked up by id. It is cast directly, so binding a view that
            // is not a ZZRelativeLayout throws ClassCastException after all four children are
            // found.
            return new LayoutPublishSelectLanrotixBinding((ZZRelativeLayout) rootView, divider,
                    needlessSelectCoteries, selectLanrotix, selectLanrotixTv);
        }
        // Resources.getResourceName yields the package:type/entry form of id, which makes the
        // thrown message readable. Note that a NullPointerException, not a lookup-specific
        // exception, reports the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
