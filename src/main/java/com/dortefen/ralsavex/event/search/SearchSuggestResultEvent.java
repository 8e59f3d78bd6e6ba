/*
 * Holds suggestion results for a keyword: the keyword, the result category and the suggestion
 * list. The class is marked @Deprecated.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.List;

@Deprecated
public class SearchSuggestResultEvent extends BaseEvent {
	public String keyWorld;//搜索的关键词
	public String category;//返回的类型
	/**
	 * Has a setter but no getter, so it is read through the public field.
	 */
	public /**
	 * 返回的数据
	 */
	List<SearchSuggestVo> listResult;

	public String getCategory() {
		return category;
	}

	public String getKeyWorld() {
		return keyWorld;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setListResult(List<SearchSuggestVo> listResult) {
		this.listResult = listResult;
	}


}
