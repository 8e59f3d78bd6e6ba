/*
 * Event that returns an item id through a public string field, which is null until assigned.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * 回传商品id事件
 */
public class GoodsInfoIdEvent extends BaseEvent {
	
	public String infoId;

}
