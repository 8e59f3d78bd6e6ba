/*
 * Category tab data for SpiderPublishCategoryView: the shared AbsCategoryVo settings plus category
 * items.
 */
package com.ralsavex.publish.spider.vo.npl;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishCategoryItemVo;

import java.util.List;

@Keep
public class SpiderPublishCategoryVo extends AbsCategoryVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Read by SpiderPublishCategoryView.getDataItemList; it can be null when unset.
	 */
	private List<SpiderPublishCategoryItemVo> cateList;

	public List<SpiderPublishCategoryItemVo> getCateList() {
		return  cateList;
	}

	public void setCateList(List<SpiderPublishCategoryItemVo> cateList) {
		this.cateList = cateList;
	}
}
