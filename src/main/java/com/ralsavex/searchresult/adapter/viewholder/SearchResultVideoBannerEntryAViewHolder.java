/*
 * Holds the cover view and thumbnail image of a video banner row, looked up once in the
 * constructor; it adds no listeners and sets no data itself.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 视频Banner
 */
public class SearchResultVideoBannerEntryAViewHolder extends SearchResultBaseViewHolder{

    public View coverView;
    public ZZSimpleDraweeView thumbView;

    public SearchResultVideoBannerEntryAViewHolder(SearchResultAdapter searchResultAdapter, View view) {
        super(searchResultAdapter, view);
        coverView = view.findViewById(R.id.cr3);
        thumbView = view.findViewById(R.id.ht);
    }
}
