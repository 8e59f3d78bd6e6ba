/*
 * Groups a page of footprint entries with a category name and a title-recommend block of type
 * GetMyFootPrintsVo.FootTitleRecommendVo. Every member is a plain getter or setter with no derived
 * value.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class MyFootPrintsPageVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	private List<MyFootPrintsPageItemVo> footInfo;
	private GetMyFootPrintsVo.FootTitleRecommendVo footTitleRecommend;
	private String cateName;

	public String getCateName() {
		return cateName;
	}

	public List<MyFootPrintsPageItemVo> getFootInfo() {
		return footInfo;
	}

	public GetMyFootPrintsVo.FootTitleRecommendVo getFootTitleRecommend() {
		return footTitleRecommend;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through
	 * getFootInfo.
	 */
	public void setFootInfo(List<MyFootPrintsPageItemVo> footInfo) {
		this.footInfo = footInfo;
	}

	public void setFootTitleRecommend(GetMyFootPrintsVo.FootTitleRecommendVo footTitleRecommend) {
		this.footTitleRecommend = footTitleRecommend;
	}
}
