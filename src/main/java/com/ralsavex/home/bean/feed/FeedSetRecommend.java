/*
 * Recommended feed set; its suggestData is the list that AbsFeedSet cleans and marks.
 */
package com.ralsavex.home.bean.feed;

import java.util.List;

/**
 * 推荐feed集合对象
 *
 */
public class FeedSetRecommend extends AbsFeedSet {

	private List<FeedRecommend> suggestData;

	@Override
	public List<FeedRecommend> getFeedDatas() {
		return suggestData;
	}
}
