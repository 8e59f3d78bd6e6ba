/*
 * Carries the default search word object, and setting it also hands the same object to SearchUtil.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.utils.SearchUtil;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;

public class SearchDefaultWordEvent extends BaseEvent {
	private SearchDefaultWordVo searchDefaultWordVo;

	public SearchDefaultWordVo getSearchDefaultWordVo() {
		return searchDefaultWordVo;
	}

	public void setSearchDefaultWordVo(
			SearchDefaultWordVo searchDefaultWordVo) {
		this.searchDefaultWordVo = searchDefaultWordVo;
		// Runs on every call to the setter, with no null check, so SearchUtil gets whatever value
		// the event now holds.
		SearchUtil.setSearchDefaultWordVo(searchDefaultWordVo);
	}


}
