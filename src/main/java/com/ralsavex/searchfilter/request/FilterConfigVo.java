/*
 * Holds filter settings read from a response, a brand-wall type and a brand-wall whitelist query
 * string, which are readable through getters and have no setters.
 */
package com.ralsavex.searchfilter.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Description: 筛选器配置返回实体
 *
 */
@Keep
public class FilterConfigVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 品牌墙白名单
	 */
	private String brandWallWhiteListQuery;

	/**
	 * 品牌墙类型
	 */
	private String brandWallType;

	public String getBrandWallType() {
		return brandWallType;
	}

	public String getBrandWallWhiteListQuery() {
		return brandWallWhiteListQuery;
	}
}
