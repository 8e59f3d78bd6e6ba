/*
 * Holds a banner image view and registers it with ExposureTracker once at construction, as section
 * "3" and as item 0 with no extra data, so exposure is tied to the view rather than to any bind
 * call.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.ralsavex.zpm.ExposureTracker;

public class SearchResultBrandBannerViewHolder extends SearchResultBaseViewHolder {
    public SimpleDraweeView bannerImage;

    public SearchResultBrandBannerViewHolder(SearchResultAdapter adapter, View view) {
        super(adapter, view);
        bannerImage = view.findViewById(R.id.cie);
        ExposureTracker.INSTANCE.bindSection(bannerImage, "3");
        ExposureTracker.INSTANCE.bindItem(bannerImage, 0, null);
    }
}
