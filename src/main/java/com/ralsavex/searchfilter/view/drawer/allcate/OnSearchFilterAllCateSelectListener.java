package com.ralsavex.searchfilter.view.drawer.allcate;

import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;

/**
 * 搜索筛选的全部品类回调
 */
public interface OnSearchFilterAllCateSelectListener {

    /**
     * 全部品类选中时回调
     *
     * @param filterAllCate {@link SearchFilterSimplePgCate} 筛选项品类信息
     */
    void onSearchFilterAllCateSelected(SearchFilterSimplePgCate filterAllCate);
}
