/*
 * Binds a label layout inflated straight into a caller's parent, exposing an image, an arrow image
 * and two text views, tvLeft and tvRight. inflate attaches the views to parent and binds the
 * parent, so getRoot returns that parent. bind requires four IDs in a fixed order and throws
 * naming the first one absent. Both static methods first offer the call to a loaded Robust patch
 * and return its result when it is supported.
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

public final class MeltevioItemServiceImgTextTextLabelBinding implements ViewBinding {
    // Set by the Robust hotfix runtime; lets a loaded patch replace the methods below
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view passed to bind; after inflate it is the caller's parent, not a view created by this
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZSimpleDraweeView imgServiceLabel;

    @NonNull
    public final ZZSimpleDraweeView ivServiceArrow;

    @NonNull
    public final ExcludeFontPaddingTextView tvLeft;

    @NonNull
    public final ExcludeFontPaddingTextView tvRight;

    /**
     * Private so that bind, which has already checked every view for null, is the only way to
     * build an instance.
     */
    private MeltevioItemServiceImgTextTextLabelBinding(@NonNull View rootView,
                                                        @NonNull ZZSimpleDraweeView imgServiceLabel,
                                                        @NonNull ZZSimpleDraweeView ivServiceArrow,
                                                        @NonNull ExcludeFontPaddingTextView tvLeft,
                                                        @NonNull ExcludeFontPaddingTextView tvRight) {
        this.rootView = rootView;
        this.imgServiceLabel = imgServiceLabel;
        this.ivServiceArrow = ivServiceArrow;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null because the inflated views are attached to it and it then serves as
     * the root.
     */
    @NonNull
    public static MeltevioItemServiceImgTextTextLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true,
                56224, new Class[]{LayoutInflater.class, ViewGroup.class},
                MeltevioItemServiceImgTextTextLabelBinding.class);
        if (result.isSupported) {
            return (MeltevioItemServiceImgTextTextLabelBinding) result.result;
        }
        // Fails fast with a NullPointerException whose message is "parent", before inflation
        // starts.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(GoodsActLayouts.meltevio_item_service_img_text_text_label, parent);
        // Lookups span everything already in the parent, so a view there with one of these IDs may
        // be returned instead of the newly inflated one.
        return bind(parent);
    }

    @NonNull
    public static MeltevioItemServiceImgTextTextLabelBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56225,
                new Class[]{View.class}, MeltevioItemServiceImgTextTextLabelBinding.class);
        if (result.isSupported) {
            return (MeltevioItemServiceImgTextTextLabelBinding) result.result;
        }
        // Set before each lookup so the error path names the failing one; lookups run image,
        // arrow, left text, right text, so with both text views missing the message names tv_left.
        int id;
        missingId: {
            id = GoodsActIds.img_service_label;
            // Generic inference casts each found view to its declared class, so a view of another
            // class under an ID throws ClassCastException.
            ZZSimpleDraweeView imgServiceLabel = rootView.findViewById(id);
            if (imgServiceLabel == null) {
                break missingId;
            }

            id = GoodsActIds.iv_service_arrow;
            ZZSimpleDraweeView ivServiceArrow = rootView.findViewById(id);
            if (ivServiceArrow == null) {
                break missingId;
            }

            id = GoodsActIds.tv_left;
            ExcludeFontPaddingTextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = GoodsActIds.tv_right;
            ExcludeFontPaddingTextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            return new MeltevioItemServiceImgTextTextLabelBinding(rootView, imgServiceLabel, ivServiceArrow, tvLeft,
                    tvRight);
        }
        // Reached only through a break; getResourceName turns the stored id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
