/*
 * A request event for one order, holding the order number, an order detail record, a count and an
 * error message. Each field is stored by its setter and returned unchanged; count starts at 0.
 */
package com.dortefen.ralsavex.event.order2;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class OrderDetailEvent extends RequestEvent {
	private OrderDetailVo orderDetail;
	private int count;
	private String orderNo;
	private String errMsg;
	public OrderDetailEvent() {
		Class<Hack> hackClass = Hack.class;
	}
	public OrderDetailVo getOrderDetail() {
		return orderDetail;
	}
	public void setOrderDetail(OrderDetailVo orderDetail) {
		this.orderDetail = orderDetail;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	/**
	 * Both error-message accessors override the superclass and use this class's own errMsg field,
	 * so a message set here is read back from here and is never passed to the superclass.
	 */
	@Override
	public String getErrMsg() {
		return errMsg;
	}
	@Override
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
