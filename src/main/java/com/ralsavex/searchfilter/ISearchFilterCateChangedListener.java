/*
 * Callback that receives the newly chosen SearchFilterCate.
 */
package com.ralsavex.searchfilter;

import shared.common.filter.SearchFilterCate;

public interface ISearchFilterCateChangedListener {
    void onSearchFilterCateChange(SearchFilterCate cate);
}
