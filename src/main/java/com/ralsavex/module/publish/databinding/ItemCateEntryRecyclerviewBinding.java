/*
 * Holds a group title and the container for that group's items, taken from a layout whose root is
 * a ConstraintLayout. Callers can inflate with or without a parent, and both paths end in bind.
 * bind looks up the two children by ID and casts the root, throwing if a child is missing or the
 * root has another type.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class ItemCateEntryRecyclerviewBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat llGroupItems;

    @NonNull
    public final TextView tvGroupTitle;

    private ItemCateEntryRecyclerviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat llGroupItems, @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.llGroupItems = llGroupItems;
        this.tvGroupTitle = tvGroupTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCateEntryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and gets no
        // container-derived layout params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68289, new Class[]{LayoutInflater.class}, ItemCateEntryRecyclerviewBinding.class);
        if (result.isSupported) {
            return (ItemCateEntryRecyclerviewBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCateEntryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If the proxy handles the call, nothing is inflated and the proxy's binding is returned
        // instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68290, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCateEntryRecyclerviewBinding.class);
        if (result.isSupported) {
            return (ItemCateEntryRecyclerviewBinding) result.result;
        }
        // Parent only shapes the root's layout params here. attachToParent may be true only when
        // parent is non-null, or the addView below throws.
        View root = inflater.inflate(LayoutRes2.item_cate_entry_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCateEntryRecyclerviewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68291, new Class[]{View.class}, ItemCateEntryRecyclerviewBinding.class);
        if (result.isSupported) {
            return (ItemCateEntryRecyclerviewBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If ll_group_items is missing, the block is left at once and tv_group_title is never
        // searched, so only the first absent ID is reported.
        missingId: {
            id = ViewIds.ll_group_items;
            LinearLayoutCompat llGroupItems = rootView.findViewById(id);
            if (llGroupItems == null) {
                break missingId;
            }

            id = ViewIds.tv_group_title;
            TextView tvGroupTitle = rootView.findViewById(id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            // The root cast comes after both lookups, so a root of another type raises
            // ClassCastException instead of the missing-view error.
            return new ItemCateEntryRecyclerviewBinding((ConstraintLayout) rootView, llGroupItems,
                    tvGroupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
