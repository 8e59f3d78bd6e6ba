/*
 * Wraps a layout that consists of a single image view, so the root and the only bound view are the
 * same ZZSimpleDraweeView. bind does no ID lookup: it checks the root for null and casts it, and
 * both inflate paths end there.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;

public final class ItemDialogQuickPublishCategoryBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZSimpleDraweeView rootView;

    /**
     * The same object as getRoot, because bind passes the one cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ZZSimpleDraweeView categoryItem;

    private ItemDialogQuickPublishCategoryBinding(@NonNull ZZSimpleDraweeView rootView,
            @NonNull ZZSimpleDraweeView categoryItem) {
        this.rootView = rootView;
        this.categoryItem = categoryItem;
    }

    @Override
    @NonNull
    public ZZSimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogQuickPublishCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy declines, this inflates with no parent and returns the image view
        // unattached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68297, new Class[]{LayoutInflater.class}, ItemDialogQuickPublishCategoryBinding.class);
        if (result.isSupported) {
            return (ItemDialogQuickPublishCategoryBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogQuickPublishCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68298, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemDialogQuickPublishCategoryBinding.class);
        if (result.isSupported) {
            return (ItemDialogQuickPublishCategoryBinding) result.result;
        }
        // Parent only supplies layout params unless attachToParent is true, and in that case
        // parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutRes2.item_dialog_quick_publish_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogQuickPublishCategoryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68299, new Class[]{View.class}, ItemDialogQuickPublishCategoryBinding.class);
        if (result.isSupported) {
            return (ItemDialogQuickPublishCategoryBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        if (rootView == null) {
            // Casting null succeeds in Java, so without this check a null root would reach the
            // constructor; instead it fails here with the message "rootView".
            throw new NullPointerException("rootView");
        }
        // A root that is not a ZZSimpleDraweeView fails here with ClassCastException; no
        // missing-view error can occur because no child is searched.
        ZZSimpleDraweeView categoryItem = (ZZSimpleDraweeView) rootView;

        ZZSimpleDraweeView rootView_ = (ZZSimpleDraweeView) rootView;

        // Both constructor arguments are the root after casting, so getRoot and categoryItem
        // return one view.
        return new ItemDialogQuickPublishCategoryBinding((ZZSimpleDraweeView) rootView, rootView_);
    }
}
