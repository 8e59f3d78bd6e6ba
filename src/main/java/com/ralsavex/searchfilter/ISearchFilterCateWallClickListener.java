package com.ralsavex.searchfilter;

import com.ralsavex.searchfilter.vo.SearchFilterCateWallCateItemVo;

public interface ISearchFilterCateWallClickListener {
    /**
     * Receives the tapped wall item together with its position in the list.
     */
    void onSearchFilterCateWallClickListener(SearchFilterCateWallCateItemVo vo, int position);
}
