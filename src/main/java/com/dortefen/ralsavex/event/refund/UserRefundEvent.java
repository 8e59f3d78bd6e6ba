/*
 * Carries a user refund result as an event: a string parameter map, an integer status and an order
 * detail object, each with a getter and a setter.
 */
package com.dortefen.ralsavex.event.refund;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.Map;

public class UserRefundEvent extends BaseEvent {
	private Map<String, String> params;
	/**
	 * Primitive int, so 0 is what a reader sees before setStatus runs.
	 */
	private int status;
	private OrderDetailVo vo;

	public Map<String, String> getParams() {
		return params;
	}

	public int getStatus() {
		return status;
	}

	public OrderDetailVo getVo() {
		return vo;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setVo(OrderDetailVo vo) {
		this.vo = vo;
	}


}
