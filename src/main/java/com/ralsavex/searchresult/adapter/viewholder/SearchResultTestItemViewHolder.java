/*
 * Holds a test item row's image, a plain and an auto-resizing title, a flexbox tag container and a
 * labels layout, all looked up once in the constructor. Unlike most holders here, the fields are
 * package-private, so only code in this package can fill them.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

@Deprecated
public class SearchResultTestItemViewHolder extends SearchResultBaseViewHolder {
    ZZSimpleDraweeView imageView;
    TextView mTitleTv;
    AutoResizeTextView autoTitleTv;
    FlexboxLayout tagLayout;
    ZZLabelsNormalLayout labelsLayout;

    public SearchResultTestItemViewHolder(SearchResultAdapter searchResultAdapter, View itemView) {
        super(searchResultAdapter, itemView);
        imageView = itemView.findViewById(R.id.apg);
        mTitleTv = itemView.findViewById(R.id.d2d);
        autoTitleTv = itemView.findViewById(R.id.c23);
        tagLayout = itemView.findViewById(R.id.a_0);
        labelsLayout = itemView.findViewById(R.id.aud);
    }
}
