/*
 * Carries a refund message result as an event. It holds a string parameter map, an integer message
 * type and a refund value object, each read and written through plain accessors.
 */
package com.dortefen.ralsavex.event.refund;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.RefundValue;

import java.util.Map;

public class RefundMsgEvent extends BaseEvent {
	private Map<String, String> params;
	/**
	 * Primitive int, so it reads 0 if setMsgType is never called.
	 */
	private int msgType;
	private RefundValue refundValue;

	public int getMsgType() {
		return msgType;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public RefundValue getRefundValue() {
		return refundValue;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public void setRefundValue(RefundValue refundValue) {
		this.refundValue = refundValue;
	}


}
