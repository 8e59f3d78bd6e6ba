/*
 * Holds the single image view of a test title row, looked up once in the constructor; binding the
 * image is left to other code.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public class SearchResultTestTitleViewHolder extends SearchResultBaseViewHolder {

    public ZZSimpleDraweeView imageView;

    public SearchResultTestTitleViewHolder(SearchResultAdapter searchResultAdapter, View view) {
        super(searchResultAdapter, view);
        imageView = view.findViewById(R.id.d2c);
    }
}
