/*
 * A request event for category data, holding an index, a search keyword, a category id and a map
 * from integer keys to lists of category records. Each value is stored by its setter and returned
 * unchanged.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.cache.KeyValueList;

import java.util.List;

public class CateMapEvent extends RequestEvent{
	private int index = 0;
	/**
	 * The keyword starts as an empty string, so getKeyword returns non-null unless setKeyword is
	 * passed null; index and cateId start at 0.
	 */
	private String keyword = "";
	private int cateId;
	private KeyValueList<Integer, List<CateInfo>> cateMap;
	public CateMapEvent() {
		Class<Hack> hackClass = Hack.class;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public int getCateId() {
		return cateId;
	}
	public void setCateId(int cateId) {
		this.cateId = cateId;
	}
	public KeyValueList<Integer, List<CateInfo>> getCateMap() {
		return cateMap;
	}
	public void setCateMap(KeyValueList<Integer, List<CateInfo>> cateMap) {
		this.cateMap = cateMap;
	}
}
