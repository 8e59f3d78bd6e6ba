package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;

/**
 * View binding of layout search_view_holder_sell_cate: the hot category card with its title, its
 * description and the category grid.
 */
public final class SearchViewHolderSellCateBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final RecyclerView rvCategory;

    private SearchViewHolderSellCateBinding(@NonNull View rootView, @NonNull TextView tvTitle,
            @NonNull TextView tvDesc, @NonNull RecyclerView rvCategory) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.rvCategory = rvCategory;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchViewHolderSellCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchViewHolderSellCateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_view_holder_sell_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view's id when the layout lacks one.
     */
    @NonNull
    public static SearchViewHolderSellCateBinding bind(@NonNull View rootView) {
        int id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle != null) {
            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc != null) {
                id = R.id.rv_category;
                RecyclerView rvCategory = rootView.findViewById(id);
                if (rvCategory != null) {
                    return new SearchViewHolderSellCateBinding(rootView, tvTitle, tvDesc, rvCategory);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
