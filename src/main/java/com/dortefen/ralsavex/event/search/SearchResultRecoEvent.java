/*
 * Carries a page of recommended search results with the recommended search word, the parameter map
 * and the page number. getPageNum and setPageNum use the same lastPageNumber field as
 * getLastPageNumber and setLastPageNumber, so the two pairs can be used interchangeably.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.search.RecoSearchWord;
import com.dortefen.ralsavex.vo.search.SearchGoods;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.List;
import java.util.Map;

public class SearchResultRecoEvent extends BaseEvent {
	public List<SearchResultVo> resultVoList;
	public RecoSearchWord recoSearchWord;
	private int lastPageNumber;
	private Map<String, String> params;

	public int getLastPageNumber() {
		return lastPageNumber;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public RecoSearchWord getRecoSearchWord() {
		return recoSearchWord;
	}

	public List<SearchResultVo> getResultVoList() {
		return resultVoList;
	}
	
	public void setLastPageNumber(int lastPageNumber) {
		this.lastPageNumber = lastPageNumber;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}
	
	public void setRecoSearchWord(RecoSearchWord recoSearchWord) {
		this.recoSearchWord = recoSearchWord;
	}
	
	public void setResultVoList(List<SearchResultVo> resultVoList) {
		this.resultVoList = resultVoList;
	}

	/** The recommended goods as the result pages list them. */
	public List<SearchGoods> getGoodsList() {
		// Converts through SearchGoods.fromList on every call without caching, so changes to
		// resultVoList show up on the next call.
		return SearchGoods.fromList(resultVoList);
	}

	/** Same as getLastPageNumber: the page of recommendations asked for. */
	public int getPageNum() {
		return lastPageNumber;
	}

	/**
	 * Writes lastPageNumber, so a later getLastPageNumber returns this value too.
	 */
	public void setPageNum(int pageNum) {
		this.lastPageNumber = pageNum;
	}
}
