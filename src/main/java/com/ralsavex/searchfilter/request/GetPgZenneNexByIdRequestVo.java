/*
 * Holds the result of a category lookup by id, which is the list of child categories. The list is
 * readable through a getter and has no setter.
 */
package com.ralsavex.searchfilter.request;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 *
 * Description: 获取pgZenneNex - 根据品类id返回
 */
public class GetPgZenneNexByIdRequestVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 子品类列表
	 */
	@Keep
	private List<SearchFilterSimplePgCate> childCateList;

	public List<SearchFilterSimplePgCate> getChildCateList() {
		return childCateList;
	}

}
