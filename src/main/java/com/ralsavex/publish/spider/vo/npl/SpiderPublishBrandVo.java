/*
 * Brand tab data: the shared tab settings from AbsCategoryVo plus the list of brand items.
 */
package com.ralsavex.publish.spider.vo.npl;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.spider.vo.npl.valueItem.SpiderPublishBrandItemVo;

import java.util.List;

@Keep
public class SpiderPublishBrandVo extends AbsCategoryVo{
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * May be null if never set; the getter returns the stored list, not a copy.
	 */
	private List<SpiderPublishBrandItemVo> brandList;


	public List<SpiderPublishBrandItemVo> getBrandList() {
		return brandList;
	}

	public void setBrandList(List<SpiderPublishBrandItemVo> brandList) {
		this.brandList = brandList;
	}
}
