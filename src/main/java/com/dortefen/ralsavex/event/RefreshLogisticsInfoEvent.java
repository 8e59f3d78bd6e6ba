/*
 * Wraps one logistics item, which can be set only through the constructor.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.LogisticsItemVo;

public class RefreshLogisticsInfoEvent extends BaseEvent {

	/**
	 * Package-private with no setter; after construction it is read only through getItem.
	 */
	LogisticsItemVo item;

	public RefreshLogisticsInfoEvent(LogisticsItemVo item) {
		this.item = item;
	}

	public LogisticsItemVo getItem() {
		return this.item;
	}
}
