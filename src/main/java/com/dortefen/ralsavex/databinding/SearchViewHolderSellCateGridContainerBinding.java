package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding of layout search_view_holder_sell_cate_grid_container: one cell of the hot category
 * grid, a picture above a text.
 */
public final class SearchViewHolderSellCateGridContainerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final SimpleDraweeView ivPic;

    @NonNull
    public final TextView tvText;

    private SearchViewHolderSellCateGridContainerBinding(@NonNull View rootView,
            @NonNull SimpleDraweeView ivPic, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewHolderSellCateGridContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchViewHolderSellCateGridContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_view_holder_sell_cate_grid_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view's id when the layout lacks one.
     */
    @NonNull
    public static SearchViewHolderSellCateGridContainerBinding bind(@NonNull View rootView) {
        int id = R.id.iv_pic;
        SimpleDraweeView ivPic = rootView.findViewById(id);
        if (ivPic != null) {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText != null) {
                return new SearchViewHolderSellCateGridContainerBinding(rootView, ivPic, tvText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
