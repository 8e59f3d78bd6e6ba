/*
 * Wraps a list of subscription entries together with canAdd and max strings; the list field is
 * read and written under the names getItems and setItems.
 */
package com.dortefen.ralsavex.vo.subscription;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**     
 * 条目VO
 */
public class MainCategorySubscribeVo{

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Exposed only as items, through getItems and setItems.
	 */
	private List<MainCategorySubscribeItemVo> list;
	private String canAdd;
	private String max;
	
	
	public String getCanAdd() {
		return canAdd;
	}

	/**
	 * 订阅条目
	 */
	public List<MainCategorySubscribeItemVo> getItems() {
		return list;
	}
	
	public String getMax() {
		return max;
	}

	public void setCanAdd(String canAdd) {
		this.canAdd = canAdd;
	}

	public void setItems(List<MainCategorySubscribeItemVo> items) {
		this.list = items;
	}

	public void setMax(final String max) {
		this.max = max;
	}
}
