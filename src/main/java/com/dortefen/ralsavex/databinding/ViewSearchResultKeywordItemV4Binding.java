/*
 * View binding for a keyword item made of a delete image and a keyword text. inflate adds the
 * layout's views straight into the given parent and then binds that parent, so the parent becomes
 * the root. bind looks up both children by id. If either is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.Objects;

public final class ViewSearchResultKeywordItemV4Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;
    @NonNull
    public final ZZImageView ivSearchResultKeywordItemDelete;
    @NonNull
    public final ZZTextView tvSearchResultKeywordItem;

    private ViewSearchResultKeywordItemV4Binding(@NonNull View view, @NonNull ZZImageView ivSearchResultKeywordItemDelete, @NonNull ZZTextView tvSearchResultKeywordItem) {
        this.rootView = view;
        this.ivSearchResultKeywordItemDelete = ivSearchResultKeywordItemDelete;
        this.tvSearchResultKeywordItem = tvSearchResultKeywordItem;
    }

    @NonNull
    public static ViewSearchResultKeywordItemV4Binding bind(@NonNull View view) {
        // A patch that supports this call supplies the binding, and no lookup is done.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11578, new Class[]{View.class}, ViewSearchResultKeywordItemV4Binding.class);
        if (result.isSupported) {
            return (ViewSearchResultKeywordItemV4Binding) result.result;
        }
        // i follows the lookup in progress, so a missing R.id.fgc after a found R.id.bsb yields a
        // message naming R.id.fgc.
        int i = R.id.bsb;
        ZZImageView deleteImage = (ZZImageView) view.findViewById(R.id.bsb);
        if (deleteImage != null) {
            i = R.id.fgc;
            ZZTextView keywordText = (ZZTextView) view.findViewById(R.id.fgc);
            if (keywordText != null) {
                return new ViewSearchResultKeywordItemV4Binding(view, deleteImage, keywordText);
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the id
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewSearchResultKeywordItemV4Binding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Object[] args = {layoutInflater, viewGroup};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 11577, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewSearchResultKeywordItemV4Binding.class);
        if (result.isSupported) {
            return (ViewSearchResultKeywordItemV4Binding) result.result;
        }
        // The parent is required: the layout is attached to it, and it is the view that gets
        // bound.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.b_k, viewGroup);
        // Binding the parent means any matching ids already inside it are searched too, and the
        // first match found is returned.
        return bind(viewGroup);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // After inflate this is the parent passed in, not a view from the layout.
        return this.rootView;
    }
}
