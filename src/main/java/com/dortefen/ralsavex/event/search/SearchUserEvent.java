/*
 * Carries one page of user search results along with the parameter map and the page number for
 * that page. Every field is private and reached through its getter and setter.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.SearchUserVo;

import java.util.List;
import java.util.Map;

public class SearchUserEvent extends BaseEvent {
	/**
	 * Primitive int, so it reads 0 until setLastPageNumber is called.
	 */
	private int lastPageNumber;
	private Map<String, String> params;
	private List<SearchUserVo> userVos;

	public int getLastPageNumber() {
		return lastPageNumber;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public List<SearchUserVo> getUserVos() {
		return userVos;
	}

	public void setLastPageNumber(int lastPageNumber) {
		this.lastPageNumber = lastPageNumber;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public void setUserVos(List<SearchUserVo> userVos) {
		this.userVos = userVos;
	}


}
