/*
 * Carries an order id and a requesting user id on an event; both stay null until their setters are
 * called.
 */
package com.dortefen.ralsavex.event.refund;

import com.dortefen.ralsavex.event.ZccBaseEvent;

public class CanRefuseRefundEvent extends ZccBaseEvent {
	
	private String orderId;
	
	private String reqUid;

	public String getOrderId() {
		return orderId;
	}

	public String getReqUid() {
		return reqUid;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setReqUid(String reqUid) {
		this.reqUid = reqUid;
	}


	
}
