/*
 * Holds only the long item id for the query, which reads 0 until setInfoId is called.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * 商品详情获取用户收藏状态点赞状态类
 */
public class GoodsInfoQueryEvent extends BaseEvent {

	private long infoId;

	public long getInfoId() {
		return infoId;
	}

	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}
}
