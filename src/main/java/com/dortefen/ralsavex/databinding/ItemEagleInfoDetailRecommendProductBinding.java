/*
 * This view binding covers layout ac8: a ConstraintLayout root with one image view and three text
 * views found by id. inflate builds the view tree and passes its root to bind. bind looks up the
 * children in a fixed order and fails with the resource name of the first one missing. No data is
 * bound here; callers fill the views through the public fields. Each static method first offers
 * the call to the Robust patch proxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.HideIncompletelyTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemEagleInfoDetailRecommendProductBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The root is kept private and exposed only through getRoot, as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdvItemRecommendProduct;
    @NonNull
    public final HideIncompletelyTextView tvItemRecommendProductContent;
    @NonNull
    public final ZZTextView tvItemRecommendProductGreyPrice;
    @NonNull
    public final ZZTextView tvItemRecommendProductPrice;

    private ItemEagleInfoDetailRecommendProductBinding(@NonNull ConstraintLayout rootView
            , @NonNull ZZSimpleDraweeView sdvItemRecommendProduct
            , @NonNull HideIncompletelyTextView tvItemRecommendProductContent
            , @NonNull ZZTextView tvItemRecommendProductGreyPrice
            , @NonNull ZZTextView tvItemRecommendProductPrice
    ) {
        this.rootView = rootView;
        this.sdvItemRecommendProduct = sdvItemRecommendProduct;
        this.tvItemRecommendProductContent = tvItemRecommendProductContent;
        this.tvItemRecommendProductGreyPrice = tvItemRecommendProductGreyPrice;
        this.tvItemRecommendProductPrice = tvItemRecommendProductPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEagleInfoDetailRecommendProductBinding bind(@NonNull View rootView) {
        // If an installed patch handles this method, its result is returned in place of the
        // lookups below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9076, new Class[]{View.class}, ItemEagleInfoDetailRecommendProductBinding.class);
        if (proxyResult.isSupported) {
            return (ItemEagleInfoDetailRecommendProductBinding) proxyResult.result;
        }
        // id holds the first required view that could not be found
        int id;
        // Each lookup stores its id before calling findViewById, so when a check fails and control
        // breaks out of this block, id names the view that was absent. For example, if f3g is
        // missing, id still holds R.id.f3g.
        missingId:
        {
            id = R.id.dq0;
            ZZSimpleDraweeView sdvItemRecommendProduct = rootView.findViewById(id);
            if (sdvItemRecommendProduct != null) {
                id = R.id.f3g;
                HideIncompletelyTextView tvItemRecommendProductContent = rootView.findViewById(id);
                if (tvItemRecommendProductContent != null) {
                    id = R.id.f3h;
                    ZZTextView tvItemRecommendProductGreyPrice = rootView.findViewById(id);
                    if (tvItemRecommendProductGreyPrice != null) {
                        id = R.id.f3i;
                        ZZTextView tvItemRecommendProductPrice = rootView.findViewById(id);
                        if (tvItemRecommendProductPrice != null) {
                            // The cast to ConstraintLayout happens only after all four children
                            // are found; a root of another type throws ClassCastException here.
                            return new ItemEagleInfoDetailRecommendProductBinding((ConstraintLayout) rootView, sdvItemRecommendProduct, tvItemRecommendProductContent, tvItemRecommendProductGreyPrice, tvItemRecommendProductPrice);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the id's full package:type/name form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEagleInfoDetailRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9074, new Class[]{LayoutInflater.class}, ItemEagleInfoDetailRecommendProductBinding.class);
        if (proxyResult.isSupported) {
            return (ItemEagleInfoDetailRecommendProductBinding) proxyResult.result;
        }
        // This means no parent and no attaching, so the returned root has no container until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEagleInfoDetailRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9075, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemEagleInfoDetailRecommendProductBinding.class);
        if (proxyResult.isSupported) {
            return (ItemEagleInfoDetailRecommendProductBinding) proxyResult.result;
        }
        // Inflating with attach set to false and adding the view afterwards keeps root as the
        // inflated view itself, which bind requires. Attaching during inflation would return the
        // parent instead.
        View root = inflater.inflate(R.layout.ac8, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
