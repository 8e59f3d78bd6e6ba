/*
 * Holds references to a skylight item row's root layout, image, and title, description, tag and
 * price text views, looked up once when the holder is built. It sets no data and adds no listeners
 * itself, so whatever code binds the row fills these public fields.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class SearchResultSkylightItemViewHolder extends SearchResultBaseViewHolder {
    public ConstraintLayout rootLayout;
    public ZZSimpleDraweeView imageView;
    public ZZTextView mTvTitle;
    public ZZTextView descTv;
    public ZZTextView tagTv;
    public ZZTextView priceTv;

    public SearchResultSkylightItemViewHolder(SearchResultAdapter searchResultAdapter, View view) {
        super(searchResultAdapter, view);
        rootLayout = view.findViewById(R.id.sx);
        imageView = view.findViewById(R.id.cj2);
        mTvTitle = view.findViewById(R.id.dsp);
        descTv = view.findViewById(R.id.dmq);
        tagTv = view.findViewById(R.id.dn1);
        priceTv = view.findViewById(R.id.dbo);
    }
}
