/*
 * Pairs a left and a right search result in one mutable bean; either side stays null until set.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.vo.search.SearchResultVo;

/**
 * 搜索结果组合对象
 */
public class SearchResultGroupVo {
	
	private SearchResultVo leftSearchResultVo;
	private SearchResultVo rightSearchResultVo;
	/**
	 * Public with no accessor, so callers use the field directly; it defaults to 0 and nothing
	 * here sets it.
	 */
	public int itemType;
	
	public SearchResultVo getLeftSearchResultVo() {
		return leftSearchResultVo;
	}
	public void setLeftSearchResultVo(SearchResultVo leftSearchResultVo) {
		this.leftSearchResultVo = leftSearchResultVo;
	}
	public SearchResultVo getRightSearchResultVo() {
		return rightSearchResultVo;
	}
	public void setRightSearchResultVo(SearchResultVo rightSearchResultVo) {
		this.rightSearchResultVo = rightSearchResultVo;
	}
}
