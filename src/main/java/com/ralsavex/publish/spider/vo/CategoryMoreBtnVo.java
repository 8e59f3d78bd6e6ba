/*
 * Plain holder for a category tab's more-button settings, reached through AbsCategoryVo and
 * ParamItem.
 */
package com.ralsavex.publish.spider.vo;

import androidx.annotation.Keep;

@Keep
public class CategoryMoreBtnVo {
	/**
	 * tab的名字
	 */
	public String name;
	public String type;
	public String jumpUrl;
	public String searchInputHint;
	public String searchTitle;
	public String searchEmptyTip;
}
