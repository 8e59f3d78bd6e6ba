/*
 * Gives typed access to a category list and a letter anchor bar whose layout is inflated directly
 * into a parent the caller supplies. Unlike the other bindings, the parent itself becomes the
 * root: inflate adds the layout's views to parent and then binds parent, so both views are found
 * among its descendants.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.spider.view.RightSelectView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

import java.util.Objects;

public final class ItemCateEntryBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView cateEntryRecyclerview;

    @NonNull
    public final RightSelectView letterAnchorBar;

    private ItemCateEntryBinding(@NonNull View rootView, @NonNull RecyclerView cateEntryRecyclerview,
            @NonNull RightSelectView letterAnchorBar) {
        this.rootView = rootView;
        this.cateEntryRecyclerview = cateEntryRecyclerview;
        this.letterAnchorBar = letterAnchorBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent and no attach flag: the parent is required and always
     * receives the inflated views, because the two-argument LayoutInflater.inflate attaches them
     * to a non-null root.
     */
    @NonNull
    public static ItemCateEntryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 68287, new Class[]{LayoutInflater.class, ViewGroup.class}, ItemCateEntryBinding.class);
        if (result.isSupported) {
            return (ItemCateEntryBinding) result.result;
        }
        // Fails before inflating, with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutRes2.item_cate_entry, parent);
        // Binds parent itself, so parent is the view getRoot returns, not the inflated content.
        return bind(parent);
    }

    @NonNull
    public static ItemCateEntryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68288, new Class[]{View.class}, ItemCateEntryBinding.class);
        if (result.isSupported) {
            return (ItemCateEntryBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // As in the other bindings, id keeps the last ID tried: cate_entry_recyclerview if the
        // first lookup fails, or letter_anchor_bar if only the second one does.
        missingId: {
            id = ViewIds.cate_entry_recyclerview;
            RecyclerView cateEntryRecyclerview = rootView.findViewById(id);
            if (cateEntryRecyclerview == null) {
                break missingId;
            }

            id = ViewIds.letter_anchor_bar;
            RightSelectView letterAnchorBar = rootView.findViewById(id);
            if (letterAnchorBar == null) {
                break missingId;
            }

            return new ItemCateEntryBinding(rootView, cateEntryRecyclerview, letterAnchorBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
