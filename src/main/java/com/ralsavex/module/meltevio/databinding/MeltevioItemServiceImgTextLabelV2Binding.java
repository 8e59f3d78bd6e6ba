/*
 * Binds a label layout inflated straight into a caller's parent, exposing an image, an arrow
 * image, a text view and two plain divider views. inflate attaches the views to parent and binds
 * the parent, so getRoot returns that parent rather than a view of this layout. bind checks five
 * IDs in a fixed order and throws naming the first absent one. Both static methods first let a
 * loaded Robust patch take the call and return its result when it is supported; getRoot is never
 * patched.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

import java.util.Objects;

public final class MeltevioItemServiceImgTextLabelV2Binding implements ViewBinding {
    // Set by the Robust hotfix runtime; lets a loaded patch replace the methods below
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view passed to bind; after inflate it is the caller's parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZSimpleDraweeView imgServiceLabel;

    @NonNull
    public final ZZSimpleDraweeView ivServiceArrow;

    @NonNull
    public final ExcludeFontPaddingTextView tvServiceLabel;

    /**
     * Typed as plain View, so any view class under this ID is accepted and no ClassCastException
     * can arise for it.
     */
    @NonNull
    public final View viewSplitDot;

    @NonNull
    public final View viewSplitLine;

    private MeltevioItemServiceImgTextLabelV2Binding(@NonNull View rootView,
                                                      @NonNull ZZSimpleDraweeView imgServiceLabel,
                                                      @NonNull ZZSimpleDraweeView ivServiceArrow,
                                                      @NonNull ExcludeFontPaddingTextView tvServiceLabel,
                                                      @NonNull View viewSplitDot,
                                                      @NonNull View viewSplitLine) {
        this.rootView = rootView;
        this.imgServiceLabel = imgServiceLabel;
        this.ivServiceArrow = ivServiceArrow;
        this.tvServiceLabel = tvServiceLabel;
        this.viewSplitDot = viewSplitDot;
        this.viewSplitLine = viewSplitLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required: the inflated views go directly into it, and bind then uses it as the
     * root.
     */
    @NonNull
    public static MeltevioItemServiceImgTextLabelV2Binding inflate(@NonNull LayoutInflater inflater,
                                                                    @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true,
                56222, new Class[]{LayoutInflater.class, ViewGroup.class},
                MeltevioItemServiceImgTextLabelV2Binding.class);
        if (result.isSupported) {
            return (MeltevioItemServiceImgTextLabelV2Binding) result.result;
        }
        // Throws NullPointerException with the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null parent attaches the inflated views to it.
        inflater.inflate(GoodsActLayouts.meltevio_item_service_img_text_label_v2, parent);
        // Searching from the parent covers everything it holds, so a view already in the parent
        // under one of these IDs may be found instead of the new one.
        return bind(parent);
    }

    @NonNull
    public static MeltevioItemServiceImgTextLabelV2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56223,
                new Class[]{View.class}, MeltevioItemServiceImgTextLabelV2Binding.class);
        if (result.isSupported) {
            return (MeltevioItemServiceImgTextLabelV2Binding) result.result;
        }
        // Set before each of the five lookups so the error path can name the one that failed; if,
        // for example, both divider views are missing, only view_split_dot is reported because it
        // is checked first.
        int id;
        missingId: {
            id = GoodsActIds.img_service_label;
            // findViewById searches rootView and its descendants; generic inference casts the
            // result, so a different view class under this ID throws ClassCastException.
            ZZSimpleDraweeView imgServiceLabel = rootView.findViewById(id);
            if (imgServiceLabel == null) {
                break missingId;
            }

            id = GoodsActIds.iv_service_arrow;
            ZZSimpleDraweeView ivServiceArrow = rootView.findViewById(id);
            if (ivServiceArrow == null) {
                break missingId;
            }

            id = GoodsActIds.tv_service_label;
            ExcludeFontPaddingTextView tvServiceLabel = rootView.findViewById(id);
            if (tvServiceLabel == null) {
                break missingId;
            }

            id = GoodsActIds.view_split_dot;
            View viewSplitDot = rootView.findViewById(id);
            if (viewSplitDot == null) {
                break missingId;
            }

            id = GoodsActIds.view_split_line;
            View viewSplitLine = rootView.findViewById(id);
            if (viewSplitLine == null) {
                break missingId;
            }

            // Reached only when all five lookups have returned non-null views.
            return new MeltevioItemServiceImgTextLabelV2Binding(rootView, imgServiceLabel, ivServiceArrow,
                    tvServiceLabel, viewSplitDot, viewSplitLine);
        }
        // Reached only through a break; getResourceName turns the stored id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
