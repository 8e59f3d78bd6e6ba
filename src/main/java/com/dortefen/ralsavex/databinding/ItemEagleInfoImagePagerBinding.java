/*
 * Binds the inflated image-pager page to typed references for its anchor, description, zoomable
 * image and progress wheel. The root is a ZZRelativeLayout, which is also the type that getRoot
 * returns. Inflation goes through the three-argument inflate, which hands the created root to
 * bind. bind either returns a binding with every child set or throws naming the first missing ID.
 * Each method defers to PatchProxy first whenever the proxy reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;

public final class ItemEagleInfoImagePagerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Typed as a plain View, so the lookup accepts any view class for this ID.
     */
    @NonNull
    public final View imagePagerItemAnchor;

    @NonNull
    public final ZZTextView imagePagerItemDescription;

    @NonNull
    public final ExcellentDraweeView imagePagerItemPhotoview;

    @NonNull
    public final ProgressWheel progressWheel;

    private ItemEagleInfoImagePagerBinding(@NonNull ZZRelativeLayout rootView, @NonNull View imagePagerItemAnchor, @NonNull ZZTextView imagePagerItemDescription, @NonNull ExcellentDraweeView imagePagerItemPhotoview, @NonNull ProgressWheel progressWheel) {
        this.rootView = rootView;
        this.imagePagerItemAnchor = imagePagerItemAnchor;
        this.imagePagerItemDescription = imagePagerItemDescription;
        this.imagePagerItemPhotoview = imagePagerItemPhotoview;
        this.progressWheel = progressWheel;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The proxy is told the return type is View, so a patched result is cast down to
        // ZZRelativeLayout here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9089, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemEagleInfoImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9086,
                new Class[]{LayoutInflater.class}, ItemEagleInfoImagePagerBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoImagePagerBinding) result.result;
        }
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEagleInfoImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9087,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemEagleInfoImagePagerBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoImagePagerBinding) result.result;
        }
        // Passing false keeps the return value as the inflated root; with a parent, layout
        // parameters are still generated from it.
        View root = inflater.inflate(R.layout.aca, parent, false);
        // When this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEagleInfoImagePagerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9088,
                new Class[]{View.class}, ItemEagleInfoImagePagerBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoImagePagerBinding) result.result;
        }
        // Assigned before each lookup so the throw below can name the failing child.
        int id;
        missingId: {
            // Lookups run in this fixed order; if both R.id.b_9 and R.id.d1o are absent, only
            // R.id.b_9 is reported.
            id = R.id.b_7;
            View imagePagerItemAnchor = rootView.findViewById(R.id.b_7);
            if (imagePagerItemAnchor == null) {
                break missingId;
            }

            id = R.id.b_9;
            ZZTextView imagePagerItemDescription = rootView.findViewById(R.id.b_9);
            if (imagePagerItemDescription == null) {
                break missingId;
            }

            id = R.id.b_a;
            ExcellentDraweeView imagePagerItemPhotoview = rootView.findViewById(R.id.b_a);
            if (imagePagerItemPhotoview == null) {
                break missingId;
            }

            id = R.id.d1o;
            ProgressWheel progressWheel = rootView.findViewById(R.id.d1o);
            if (progressWheel == null) {
                break missingId;
            }

            // The root is cast only after all four children were found; a root that is not a
            // ZZRelativeLayout throws ClassCastException here.
            return new ItemEagleInfoImagePagerBinding((ZZRelativeLayout) rootView, imagePagerItemAnchor,
                    imagePagerItemDescription, imagePagerItemPhotoview, progressWheel);
        }
        // getResourceName converts the stored ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
