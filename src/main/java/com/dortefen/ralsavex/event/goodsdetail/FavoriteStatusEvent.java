/*
 * Event carrying an item's favorite state: the item id, a count and whether it is favorited,
 * defaulting to 0, 0 and false until their setters run.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * 请求是否收藏事件
 */
public class FavoriteStatusEvent extends BaseEvent {
	private int count;
	private boolean favorite;
	private long infoId;

	public long getInfoId() {
		return infoId;
	}

	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public boolean isFavorite() {
		return favorite;
	}
}
