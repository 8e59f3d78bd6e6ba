/*
 * Caches the views of one search-result row so that SearchResultAdapter2 looks them up once per
 * inflated row. The holder is attached to the row as its tag and read back when the row is
 * recycled.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;

class SearchResultHolder {
    final SearchResultAdapter2 owner;
    final SimpleDraweeView image;
    final TextView titleText;
    final TextView priceText;
    final TextView originalPriceText;
    final TextView businessText;
    final TextView cityText;
    final View ribbon;

    public SearchResultHolder(SearchResultAdapter2 searchResultAdapter2, View view) {
        owner = searchResultAdapter2;
        image = (SimpleDraweeView) view.findViewById(R.id.a0u);
        titleText = (TextView) view.findViewById(R.id.a0v);
        priceText = (TextView) view.findViewById(R.id.a0w);
        originalPriceText = (TextView) view.findViewById(R.id.a0x);
        businessText = (TextView) view.findViewById(R.id.a0z);
        cityText = (TextView) view.findViewById(R.id.a0y);

        // The ribbon is kept as a plain View because the adapter only toggles its visibility.
        ribbon = view.findViewById(R.id.a10);
    }
}
