/*
 * Carries only an order id, stored in mOrderId and exposed through getOrderId and setOrderId.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class OrderRefreshRefundPageEvent  extends BaseEvent{
	private String mOrderId;

	public String getOrderId() {
		return mOrderId;
	}

	public void setOrderId(String mOrderId) {
		this.mOrderId = mOrderId;
	}
	
}
