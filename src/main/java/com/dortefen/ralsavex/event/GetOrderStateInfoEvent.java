/*
 * Event whose order number is fixed at construction, since there is no setter; it is read back
 * through getNumber.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GetOrderStateInfoEvent extends BaseEvent {
	private String orderNumber;
	public GetOrderStateInfoEvent(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	public String getNumber(){
		return orderNumber;
	}
}
