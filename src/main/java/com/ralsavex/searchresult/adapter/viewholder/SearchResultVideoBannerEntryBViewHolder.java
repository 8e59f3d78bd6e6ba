/*
 * Holds a video banner view and makes the whole row clickable from construction. The click reads
 * the item view's tag at click time, so binding code must store a String jump URL there; any other
 * tag, or none, makes the click a no-op.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.search.VideoBannerBView;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 视频Banner
 */
public class SearchResultVideoBannerEntryBViewHolder extends SearchResultBaseViewHolder{

    public VideoBannerBView videoBanner;

    public SearchResultVideoBannerEntryBViewHolder(SearchResultAdapter searchResultAdapter, View view) {
        super(searchResultAdapter, view);
        videoBanner = view.findViewById(R.id.dxr);
        view.setOnClickListener(v -> {
            if (v.getTag() instanceof String) {
                // The trace is sent before navigating and records the view type at click time, so
                // it matches the row currently shown.
                SearchTracker.trace(mDataProvider.getSearchResultManagerProvider(), "pageListing", "listingBannerClick", "itemType", String.valueOf(getItemViewType()));
                RouterBuilder.fromUrl((String) v.getTag()).navigate(v.getContext());
            }
        });
    }
}
