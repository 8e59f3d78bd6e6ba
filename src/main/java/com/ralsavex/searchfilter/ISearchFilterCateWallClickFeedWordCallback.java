/*
 * Callback through which a category-wall item click is reported with the clicked item's vo.
 */
package com.ralsavex.searchfilter;

import com.ralsavex.searchfilter.vo.SearchFilterCateWallCateItemVo;

public interface ISearchFilterCateWallClickFeedWordCallback {
	void onSearchFilterCateWallClickCallback(SearchFilterCateWallCateItemVo itemVo);
}
