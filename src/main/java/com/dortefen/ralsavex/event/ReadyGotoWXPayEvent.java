/*
 * Reports whether the app is ready to go to WeChat Pay, with an error message, extra data,
 * create-order alert info and an order status code.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

public class ReadyGotoWXPayEvent extends BaseEvent {

	private boolean readyOk;
	private String errMsg;
	private String extData;
	private OrderDetailBtnVo createOrderAlertInfo;
	private int status;
	
	
	public boolean isReadyOk() {
		return readyOk;
	}
	public void setReadyOk(boolean readyOk) {
		this.readyOk = readyOk;
	}
	/**
	 * Overrides the BaseEvent accessor and uses this class's own errMsg field, so the value comes
	 * from setErrMsg here.
	 */
	@Override
	public String getErrMsg() {
		return errMsg;
	}
	@Override
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	
	public String getExtData() {
		return extData;
	}
	public void setExtData(String extData) {
		this.extData = extData;
	}
	public OrderDetailBtnVo getCreateOrderAlertInfo() {
		return createOrderAlertInfo;
	}
	public void setCreateOrderAlertInfo(OrderDetailBtnVo createOrderAlertInfo) {
		this.createOrderAlertInfo = createOrderAlertInfo;
	}
	/**
	 * There is no getter; the status is read only through needRefreshOrder.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * Returns true only when a status was set (non-zero) and it differs from the given one. Stored
	 * 3 with argument 2 gives true, stored 3 with argument 3 gives false, and stored 0 always
	 * gives false.
	 */
	public boolean needRefreshOrder(int status){
		return this.status != 0 && this.status != status;
	}
}
