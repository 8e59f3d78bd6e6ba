/*
 * Binds a label layout made of the image view imgServiceLabel and the text view tvServiceLabel,
 * both inflated straight into a caller's parent. inflate attaches the views to parent and binds
 * the parent, which then becomes getRoot; bind requires both IDs and throws with the name of the
 * first missing one. Both static methods first offer the call to a loaded Robust patch and return
 * the patch's result when it is supported.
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

public final class MeltevioItemServiceImgTextLabelBinding implements ViewBinding {
    // Set by the Robust hotfix runtime; lets a loaded patch replace the methods below
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the view given to bind; after inflate it is the caller's parent, not a view from this
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZSimpleDraweeView imgServiceLabel;

    @NonNull
    public final ExcludeFontPaddingTextView tvServiceLabel;

    private MeltevioItemServiceImgTextLabelBinding(@NonNull View rootView,
                                                    @NonNull ZZSimpleDraweeView imgServiceLabel,
                                                    @NonNull ExcludeFontPaddingTextView tvServiceLabel) {
        this.rootView = rootView;
        this.imgServiceLabel = imgServiceLabel;
        this.tvServiceLabel = tvServiceLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent must be non-null because the inflated views are attached to it and it is then
     * used as the root.
     */
    @NonNull
    public static MeltevioItemServiceImgTextLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true,
                56220, new Class[]{LayoutInflater.class, ViewGroup.class},
                MeltevioItemServiceImgTextLabelBinding.class);
        if (result.isSupported) {
            return (MeltevioItemServiceImgTextLabelBinding) result.result;
        }
        // Throws NullPointerException with the message "parent" before any inflation is attempted.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(GoodsActLayouts.meltevio_item_service_img_text_label, parent);
        // Binds the parent, so lookups cover all of its children; a view already in the parent
        // with the same ID may be returned instead of the newly inflated one.
        return bind(parent);
    }

    @NonNull
    public static MeltevioItemServiceImgTextLabelBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56221,
                new Class[]{View.class}, MeltevioItemServiceImgTextLabelBinding.class);
        if (result.isSupported) {
            return (MeltevioItemServiceImgTextLabelBinding) result.result;
        }
        // Set before each lookup so the error path can report it; img_service_label is checked
        // first, so if both views are absent only that ID is named.
        int id;
        missingId: {
            id = GoodsActIds.img_service_label;
            // Generic inference casts the found view to ZZSimpleDraweeView, so a different view
            // class under this ID throws ClassCastException.
            ZZSimpleDraweeView imgServiceLabel = rootView.findViewById(id);
            if (imgServiceLabel == null) {
                break missingId;
            }

            id = GoodsActIds.tv_service_label;
            ExcludeFontPaddingTextView tvServiceLabel = rootView.findViewById(id);
            if (tvServiceLabel == null) {
                break missingId;
            }

            return new MeltevioItemServiceImgTextLabelBinding(rootView, imgServiceLabel, tvServiceLabel);
        }
        // Reached only through a break; getResourceName converts the stored id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
