/*
 * Holds a search brand id and a string of search parameter ids as public fields with getters and
 * setters; it is not Parcelable and carries no logic.
 */
package com.dortefen.ralsavex.vo.subscription;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 搜索命中参数Vo
 */
public class SearchHitParamVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	public String searchBrandId;
	public String searchParamIds;

	public String getSearchBrandId() {
		return searchBrandId;
	}

	public String getSearchParamIds() {
		return searchParamIds;
	}

	public void setSearchBrandId(String searchBrandId) {
		this.searchBrandId = searchBrandId;
	}

	public void setSearchParamIds(String searchParamIds) {
		this.searchParamIds = searchParamIds;
	}
}
