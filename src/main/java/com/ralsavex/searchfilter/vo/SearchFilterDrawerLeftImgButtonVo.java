/*
 * Drawer button variant that adds an image URL, exposed through getImgUrl, with no setter in this
 * class.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 搜索结果筛选抽屉单个按钮（左图右文）ViewVo
 *
 */
@Keep
public class SearchFilterDrawerLeftImgButtonVo extends SearchFilterDrawerButtonVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String imgUrl;

	public String getImgUrl() {
		return imgUrl;
	}
}
