/*
 * Binds the four children of meltevio_item_service_text_text_label: an arrow image, a left text, a
 * service label text and a split view. inflate attaches the layout into the caller's parent and
 * then calls bind on that parent, so getRoot returns the parent. bind looks the children up in the
 * order arrow, left text, label, split. It throws with the resource name of the first absent id
 * and otherwise builds the binding. Both entry points return PatchProxy's result instead when it
 * reports isSupported.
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
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

import java.util.Objects;

/**
 * Binds the arrow image, the two text views and the split view of
 * meltevio_item_service_text_text_label. viewSplit is typed as a plain View, so any view class
 * with that id satisfies the lookup.
 */
public final class MeltevioItemServiceTextTextLabelBinding implements ViewBinding {
    /**
     * The view given to bind. After inflate it is the caller's parent, because the layout is
     * attached to it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZSimpleCornerDraweeView ivServiceArrow;

    @NonNull
    public final ExcludeFontPaddingTextView tvLeft;

    @NonNull
    public final ExcludeFontPaddingTextView tvServiceLabel;

    @NonNull
    public final View viewSplit;

    /**
     * Private, so the four lookups in bind are the only way an instance is made.
     */
    private MeltevioItemServiceTextTextLabelBinding(@NonNull View rootView,
            @NonNull ZZSimpleCornerDraweeView ivServiceArrow,    @NonNull ExcludeFontPaddingTextView tvLeft,
            @NonNull ExcludeFontPaddingTextView tvServiceLabel,  @NonNull View viewSplit) {
        this.rootView = rootView;
        this.ivServiceArrow = ivServiceArrow;
        this.tvLeft = tvLeft;
        this.tvServiceLabel = tvServiceLabel;
        this.viewSplit = viewSplit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeltevioItemServiceTextTextLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // If PatchProxy reports isSupported, its result is returned and no inflation happens.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 56230, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioItemServiceTextTextLabelBinding.class);
        if(proxy.isSupported) {
            return (MeltevioItemServiceTextTextLabelBinding) proxy.result;
        }
        // Rejects a null parent with the message "parent" before inflating. parent is needed both
        // as the attach target and as the root bound below.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, which is why parent and not the return
        // value is passed to bind.
        inflater.inflate(GoodsActLayouts.meltevio_item_service_text_text_label, parent);
        return bind(parent);
    }

    @NonNull
    public static MeltevioItemServiceTextTextLabelBinding bind(@NonNull View rootView) {
        // A supported PatchProxy result bypasses all of the lookups.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56231, new Class[]{View.class}, MeltevioItemServiceTextTextLabelBinding.class);
        if(proxy.isSupported) {
            return (MeltevioItemServiceTextTextLabelBinding) proxy.result;
        }
        // Looks up each required child; the first missing one breaks out with its id for the error.
        int id;
        // Lookups run in order and stop at the first null. If tv_left is missing, for instance, id
        // holds tv_left at the break, and tv_service_label and view_split are never searched for.
        missingId: {
        id = GoodsActIds.iv_service_arrow;
        // The result is cast to ZZSimpleCornerDraweeView, so a view with this id of another class
        // throws a ClassCastException rather than reaching the null check.
        ZZSimpleCornerDraweeView ivServiceArrow = rootView.findViewById(id);
        if (ivServiceArrow == null) {
            break missingId;
        }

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

        id = GoodsActIds.view_split;
        // Because this is typed as View, no cast can fail here; only a missing id leads to the
        // error.
        View viewSplit = rootView.findViewById(id);
        if (viewSplit == null) {
            break missingId;
        }

        // Reached only when all four lookups are non-null.
        return new MeltevioItemServiceTextTextLabelBinding(rootView, ivServiceArrow, tvLeft,
            tvServiceLabel, viewSplit);
        }
        // Runs only after a break, and turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
     /**
      * Not assigned in this class. It is handed to both PatchProxy calls.
      */
     public static ChangeQuickRedirect changeQuickRedirect;
    
}
