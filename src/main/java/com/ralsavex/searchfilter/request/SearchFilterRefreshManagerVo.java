/*
 * Holds the filter refresh response: extra filter settings plus the filter template. The template
 * is kept as a raw Gson JsonElement, so its structure is left to whatever code parses it later.
 */
package com.ralsavex.searchfilter.request;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class SearchFilterRefreshManagerVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 筛选器额外配置相关参数
	 */
	private FilterConfigVo filterConfig;

	/**
	 * 筛选器模板
	 */
	private JsonElement filterData;


	public com.ralsavex.searchfilter.request.FilterConfigVo getFilterConfig() {
		return filterConfig;
	}

	public JsonElement getFilterData() {
		return filterData;
	}
}
