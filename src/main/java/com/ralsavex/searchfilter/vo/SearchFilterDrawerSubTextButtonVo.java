/*
 * Drawer button variant that overrides getSubText to return its own subText field, which has no
 * setter here.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 搜索结果筛选抽屉单个按钮（可带上下位文案）ViewVo
 *
 */
@Keep
public class SearchFilterDrawerSubTextButtonVo extends SearchFilterDrawerButtonVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String subText;

	@Override
	public String getSubText() {
		return subText;
	}
}
