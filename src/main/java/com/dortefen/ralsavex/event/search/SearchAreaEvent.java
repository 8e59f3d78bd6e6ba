/*
 * Carries area lists grouped by level for a search, plus the category type, category id, index and
 * a flag that go with them. cateType takes one of the two CATE_ constants and starts as
 * CATE_COMMON; cateId starts at 0.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.utils.cache.SparseArrayMap;

import java.util.List;

public class SearchAreaEvent extends BaseEvent {
	public static final int CATE_COMMON = 0;
	public static final int CATE_SEARCH = 1;
	private int cateType = CATE_COMMON;
	private long cateId = 0;
	private boolean buss;
	/**
	 * Maps an Integer level key to the AreaInfo list for that level; stays null until setCateLevel
	 * is called.
	 */
	private SparseArrayMap<Integer, List<AreaInfo>> cateLevel;
	/**
	 * Primitive int, so it reads 0 until setIndex is called.
	 */
	private int index;

	public long getCateId() {
		return cateId;
	}

	public SparseArrayMap<Integer, List<AreaInfo>> getCateLevel() {
		return cateLevel;
	}

	public int getCateType() {
		return cateType;
	}

	public int getIndex() {
		return index;
	}

	public boolean isBuss() {
		return buss;
	}

	public void setBuss(boolean buss) {
		this.buss = buss;
	}

	public void setCateId(long cateId) {
		this.cateId = cateId;
	}

	public void setCateLevel(
			SparseArrayMap<Integer, List<AreaInfo>> cateLevel) {
		this.cateLevel = cateLevel;
	}

	public void setCateType(int cateType) {
		this.cateType = cateType;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
