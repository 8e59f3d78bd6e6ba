/*
 * Shows a plain title above the recommended goods block by setting the bound content, which must
 * be a String, into a single TextView.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;

/**
 * 为搜索结果页面推荐的商品板块附加标题
 */
public class SearchResultRecommendTitleViewHolder extends SearchResultBaseViewHolder {
    public TextView tvTitle;

    public SearchResultRecommendTitleViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        tvTitle = itemView.findViewById(R.id.dw6);
    }

    @Override
    public void onBind(int position, Object content) {
        tvTitle.setText((String) content);
    }
}
