/*
 * Subcategory feed set with a category id and title, whose infoList of recommended entries backs
 * getFeedDatas.
 */
package com.ralsavex.home.bean.feed;

import java.util.List;

/**
 * 子分类feed集合对象
 *
 */
public class FeedSetSubCategory extends AbsFeedSet {

	/**
	 * Public, unlike the other fields, so it can also be read or set directly.
	 */
	public String cateId;
	private String title;
	private List<FeedRecommend> infoList;
	
	public String getCateId() {
		return cateId;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public List<FeedRecommend> getFeedDatas() {
		return infoList;
	}

}
