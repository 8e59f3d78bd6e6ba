/*
 * Concrete holder for search-result items that need no binding; onBind does nothing, so the views
 * show only what the layout gives them.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.view.View;

/**
 * 搜索返回信息Item的ViewHolder基类
 **/
public class SearchResultBaseViewHolder extends AbsSearchResultBaseViewHolder {

    public SearchResultBaseViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
    }

    @Override
    public void onBind(int position, Object data) {

    }
}
