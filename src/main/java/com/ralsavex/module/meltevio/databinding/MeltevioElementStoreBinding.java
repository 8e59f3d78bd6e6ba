/*
 * Holds typed references to the views of meltevio_element_store. inflate adds the layout's content
 * to the given parent and then binds against that parent, so the binding's root is the parent view
 * itself. bind can also be called directly on any view that contains these IDs. inflate and bind
 * first offer the call to the Robust PatchProxy and return the patched result when it is
 * supported. getRoot skips the proxy and returns the stored root. bind checks nine IDs in a fixed
 * order and throws, naming the first one it cannot find.
 */
package com.ralsavex.module.meltevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

import java.util.Objects;

/**
 * Binding for meltevio_element_store. The root is a plain View, and the only inflate variant
 * inflates straight into a caller-supplied parent.
 */
public final class MeltevioElementStoreBinding implements ViewBinding {
    /**
     * Static patch hook passed to the PatchProxy.proxy calls in inflate and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view that bind was given; after inflate this is the caller's parent, not a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final SimpleDraweeView sdvIcon;
    @NonNull
    public final ExcludeFontPaddingTextView tvLeftFirst;
    @NonNull
    public final ExcludeFontPaddingTextView tvLeftSec;
    @NonNull
    public final ExcludeFontPaddingTextView tvRightFirst;
    @NonNull
    public final ExcludeFontPaddingTextView tvRightSec;
    @NonNull
    public final View viewGradientBg;
    @NonNull
    public final View viewIconEndGap;
    @NonNull
    public final View viewLeftDot;
    @NonNull
    public final View viewLeftStartGap;

    private MeltevioElementStoreBinding(@NonNull View rootView, @NonNull SimpleDraweeView sdvIcon,
            @NonNull ExcludeFontPaddingTextView tvLeftFirst, @NonNull ExcludeFontPaddingTextView tvLeftSec,
            @NonNull ExcludeFontPaddingTextView tvRightFirst, @NonNull ExcludeFontPaddingTextView tvRightSec,
            @NonNull View viewGradientBg, @NonNull View viewIconEndGap, @NonNull View viewLeftDot,
            @NonNull View viewLeftStartGap) {
        this.rootView = rootView;
        this.sdvIcon = sdvIcon;
        this.tvLeftFirst = tvLeftFirst;
        this.tvLeftSec = tvLeftSec;
        this.tvRightFirst = tvRightFirst;
        this.tvRightSec = tvRightSec;
        this.viewGradientBg = viewGradientBg;
        this.viewIconEndGap = viewIconEndGap;
        this.viewLeftDot = viewLeftDot;
        this.viewLeftStartGap = viewLeftStartGap;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unlike inflate and bind, this method has no patch hook.
        return rootView;
    }

    @NonNull
    public static MeltevioElementStoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true,
                56164, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioElementStoreBinding.class);
        if (result.isSupported) {
            return (MeltevioElementStoreBinding) result.result;
        }
        // A null parent fails here with a NullPointerException whose message is "parent", before
        // anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // Because parent is non-null, the two-argument inflate attaches the inflated content to
        // parent; its return value is not needed, since bind is handed parent directly.
        inflater.inflate(GoodsActLayouts.meltevio_element_store, parent);
        // Binding the parent means every findViewById searches the whole of parent, including
        // children that were already there before this call.
        return bind(parent);
    }

    @NonNull
    public static MeltevioElementStoreBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56165,
                new Class[]{View.class}, MeltevioElementStoreBinding.class);
        if (result.isSupported) {
            return (MeltevioElementStoreBinding) result.result;
        }
        // id tracks the ID currently being looked up, so the throw below can name the one that
        // failed.
        int id;
        missingId:
        {
            // No step here requires rootView to be of a particular type; each child is found by ID
            // and assigned to its declared type, so a view of another type with a matching ID
            // throws ClassCastException.
            id = GoodsActIds.sdv_icon;
            SimpleDraweeView sdvIcon = rootView.findViewById(id);
            if (sdvIcon == null) {
                break missingId;
            }
            id = GoodsActIds.tv_left_first;
            ExcludeFontPaddingTextView tvLeftFirst = rootView.findViewById(id);
            if (tvLeftFirst == null) {
                break missingId;
            }
            id = GoodsActIds.tv_left_sec;
            ExcludeFontPaddingTextView tvLeftSec = rootView.findViewById(id);
            if (tvLeftSec == null) {
                break missingId;
            }
            id = GoodsActIds.tv_right_first;
            ExcludeFontPaddingTextView tvRightFirst = rootView.findViewById(id);
            if (tvRightFirst == null) {
                break missingId;
            }
            id = GoodsActIds.tv_right_sec;
            ExcludeFontPaddingTextView tvRightSec = rootView.findViewById(id);
            if (tvRightSec == null) {
                break missingId;
            }
            id = GoodsActIds.view_gradient_bg;
            View viewGradientBg = rootView.findViewById(id);
            if (viewGradientBg == null) {
                break missingId;
            }
            id = GoodsActIds.view_icon_end_gap;
            View viewIconEndGap = rootView.findViewById(id);
            if (viewIconEndGap == null) {
                break missingId;
            }
            id = GoodsActIds.view_left_dot;
            View viewLeftDot = rootView.findViewById(id);
            if (viewLeftDot == null) {
                break missingId;
            }
            id = GoodsActIds.view_left_start_gap;
            View viewLeftStartGap = rootView.findViewById(id);
            if (viewLeftStartGap == null) {
                break missingId;
            }

            // All nine lookups succeeded; rootView is stored exactly as it was given.
            return new MeltevioElementStoreBinding(rootView, sdvIcon, tvLeftFirst, tvLeftSec, tvRightFirst, tvRightSec, viewGradientBg, viewIconEndGap, viewLeftDot, viewLeftStartGap);
        }
        // Example: if sdv_icon is present but tv_left_first is absent, the break leaves id at
        // GoodsActIds.tv_left_first, and the message ends with that ID's resource name, ending in
        // id/tv_left_first; getResourceName throws Resources.NotFoundException instead if the ID
        // has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
