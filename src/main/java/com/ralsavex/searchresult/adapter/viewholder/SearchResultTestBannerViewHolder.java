/*
 * Holds a banner row's image, a plain title, a subtitle and an auto-resizing title, looked up once
 * in the constructor. The two title ids are the same ones SearchResultTestItemViewHolder looks up,
 * so layouts that share them fit either holder.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import com.ralsavex.searchresult.adapter.SearchResultAdapter;
import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 搜索结果页 Banner
 */
public class SearchResultTestBannerViewHolder extends SearchResultBaseViewHolder {
    public ZZSimpleDraweeView bannerImage;
    public TextView mTitleTv;
    public TextView subtitleTv;
    public AutoResizeTextView autoTitleTv;

    public SearchResultTestBannerViewHolder(SearchResultAdapter searchResultAdapter, View itemView) {
        super(searchResultAdapter, itemView);
        bannerImage = itemView.findViewById(R.id.ae0);
        mTitleTv = itemView.findViewById(R.id.d2d);
        subtitleTv = itemView.findViewById(R.id.a0g);
        autoTitleTv = itemView.findViewById(R.id.c23);
    }
}
