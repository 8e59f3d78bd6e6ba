/*
 * Pairs an order number with the RefundInfoVo fetched for it. The field is named mOrderNumber, but
 * the accessors are getOrderNumber and setOrderNumber.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;

public class RefundMsgEvent extends BaseEvent{
	
	private String mOrderNumber;
	private RefundInfoVo result;
	
	public RefundInfoVo getResult() {
		return result;
	}
	public void setResult(RefundInfoVo result) {
		this.result = result;
	}
	public String getOrderNumber() {
		return mOrderNumber;
	}
	public void setOrderNumber(String mOrderNumber) {
		this.mOrderNumber = mOrderNumber;
	}
}
