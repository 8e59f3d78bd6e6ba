/*
 * Carries the result of a successful payment: the order id, a location and the pay-success
 * details, each null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.PaySuccessInfoVo;

public class PaySuccessInfoEvent extends BaseEvent{

	private LocationVo locationVo;
	/**
	 * The accessors are named without the m prefix: getPaySuccessInfoVo and setPaySuccessInfoVo.
	 */
	private PaySuccessInfoVo mPaySuccessInfoVo;
	private String orderId;
	
	public LocationVo getLocationVo() {
		return locationVo;
	}
	public void setLocationVo(LocationVo locationVo) {
		this.locationVo = locationVo;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public PaySuccessInfoVo getPaySuccessInfoVo() {
		return mPaySuccessInfoVo;
	}
	public void setPaySuccessInfoVo(PaySuccessInfoVo paySuccessInfoVo) {
		mPaySuccessInfoVo = paySuccessInfoVo;
	}
	
	
}
