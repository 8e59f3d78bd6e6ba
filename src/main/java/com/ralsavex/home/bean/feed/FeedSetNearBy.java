/*
 * Nearby feed set whose nearData backs the AbsFeedSet list, plus a lastTime string.
 */
package com.ralsavex.home.bean.feed;

import java.util.List;

/**
 * 附近feed集合对象
 *
 */
public class FeedSetNearBy extends AbsFeedSet {

	private List<FeedNearBy> nearData;
	private String lastTime;

	/**
	 * checkoutFeedData removes entries from this list in place.
	 */
	@Override
	public List<FeedNearBy> getFeedDatas() {
		return nearData;
	}

	public String getLastTime() {
		return lastTime;
	}
}
