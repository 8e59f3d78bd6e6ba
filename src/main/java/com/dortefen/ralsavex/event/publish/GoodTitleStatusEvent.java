/*
 * Carries one flag for a goods title status, false until setGoodWorth is called.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GoodTitleStatusEvent extends BaseEvent {
	private boolean goodWorth;

	public boolean isGoodWorth() {
		return goodWorth;
	}

	public void setGoodWorth(boolean goodWorth) {
		this.goodWorth = goodWorth;
	}
}
