/*
 * Carries CateInfo lists keyed by an Integer level, with a category type, a category id and an
 * index. It has the same shape as SearchAreaEvent, but uses CateInfo lists and a String cateId and
 * has no buss flag. cateType starts as CATE_COMMON.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.utils.cache.SparseArrayMap;

import java.util.List;

public class ZenneNexEvent extends BaseEvent {
	public static final int CATE_COMMON = 0;
	public static final int CATE_SEARCH = 1;
	private int cateType = CATE_COMMON;
	/**
	 * Starts as an empty string rather than null, so getCateId returns a non-null value unless
	 * setCateId is given null.
	 */
	private String cateId = "";
	/**
	 * Null until setCateLevel is called.
	 */
	private SparseArrayMap<Integer, List<CateInfo>> cateLevel;
	private int index;

	public String getCateId() {
		return cateId;
	}

	public SparseArrayMap<Integer, List<CateInfo>> getCateLevel() {
		return cateLevel;
	}

	public int getCateType() {
		return cateType;
	}

	public int getIndex() {
		return index;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public void setCateLevel(
			SparseArrayMap<Integer, List<CateInfo>> cateLevel) {
		this.cateLevel = cateLevel;
	}

	public void setCateType(int cateType) {
		this.cateType = cateType;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
