/*
 * Error event for a failed goods-detail load, carrying an error code and message given at
 * construction and exposed as public fields.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * 商品详情加载失败的Event
 */
public class ErrorResultEvent extends BaseEvent {
	public int errCode;
	public String errStr;
	
	public ErrorResultEvent(int errCode, String errStr) {
		this.errCode = errCode;
		this.errStr = errStr;
	}
}
