/*
 * Binds a label layout whose views are inflated straight into a caller's parent, exposing the text
 * views tvLeft and tvServiceLabel. inflate adds the layout's views to parent and then binds parent
 * itself, so the parent becomes getRoot; bind requires both IDs and throws naming the first one
 * absent. Both static methods first let a loaded Robust patch handle the call and return its
 * result when supported, while getRoot is never patched.
 */
package com.ralsavex.module.meltevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

import java.util.Objects;

public final class MeltevioItemEdgeAlignLabelBinding implements ViewBinding {
    // Set by the Robust hotfix runtime; lets a loaded patch replace the methods below
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Whatever view was passed to bind; after inflate it is the caller's parent ViewGroup, not a
     * view created by this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ExcludeFontPaddingTextView tvLeft;

    @NonNull
    public final ExcludeFontPaddingTextView tvServiceLabel;

    private MeltevioItemEdgeAlignLabelBinding(@NonNull View rootView,
                                               @NonNull ExcludeFontPaddingTextView tvLeft,
                                               @NonNull ExcludeFontPaddingTextView tvServiceLabel) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvServiceLabel = tvServiceLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the inflated views go directly into it and it then serves as the
     * root.
     */
    @NonNull
    public static MeltevioItemEdgeAlignLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true,
                56218, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioItemEdgeAlignLabelBinding.class);
        if (result.isSupported) {
            return (MeltevioItemEdgeAlignLabelBinding) result.result;
        }
        // Fails fast with a NullPointerException whose message is "parent", before any inflation
        // happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null parent attaches the inflated views to it.
        inflater.inflate(GoodsActLayouts.meltevio_item_edge_align_label, parent);
        // Binding the parent makes findViewById search everything under it; if the parent already
        // holds a view with one of these IDs, such as from an earlier inflate of this layout, that
        // view may be found instead of the new one.
        return bind(parent);
    }

    @NonNull
    public static MeltevioItemEdgeAlignLabelBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56219,
                new Class[]{View.class}, MeltevioItemEdgeAlignLabelBinding.class);
        if (result.isSupported) {
            return (MeltevioItemEdgeAlignLabelBinding) result.result;
        }
        // Tracks the lookup in progress so the error path can name the missing view; tvLeft is
        // checked first, so if both are absent the message names tv_left.
        int id;
        missingId: {
            id = GoodsActIds.tv_left;
            ExcludeFontPaddingTextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = GoodsActIds.tv_service_label;
            ExcludeFontPaddingTextView tvServiceLabel = rootView.findViewById(id);
            if (tvServiceLabel == null) {
                break missingId;
            }

            return new MeltevioItemEdgeAlignLabelBinding(rootView, tvLeft, tvServiceLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
