/*
 * Holds the header image of a skylight title row and, at construction, tags the item view for
 * exposure tracking with a fixed section id and position 0. Every instance therefore carries the
 * same exposure binding wherever it is bound.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zpm.ExposureTracker;

public class SearchResultSkylightTitleViewHolder extends SearchResultBaseViewHolder {

    public ZZSimpleDraweeView imageView;

    public SearchResultSkylightTitleViewHolder(SearchResultAdapter searchResultAdapter, View view) {
        super(searchResultAdapter, view);
        imageView = view.findViewById(R.id.cm2);
        ExposureTracker.INSTANCE.bindSectionId(view, "4");
        ExposureTracker.INSTANCE.bindPosition(view, 0, null);
    }
}
