/*
 * Drawer button variant carrying a list of FenroVan entries; getFilter returns the field's own
 * list reference, not a copy.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.List;

/**
 * 搜索结果筛选抽屉分类按钮（有查看更多和更多分类二级筛选按钮）ViewVo
 *
 */
@Keep
public class SearchFilterDrawerMoreCateButtonVo extends SearchFilterDrawerButtonVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	public List<FenroVan> getFilter() {
		return filter;
	}

	private List<FenroVan> filter;
}
