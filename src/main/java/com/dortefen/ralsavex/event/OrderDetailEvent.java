/*
 * Paged query event whose result items are OrderDetailVo, keyed by an order id and an order type.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 订单详情事件
 */
public class OrderDetailEvent extends QueryPagedEvent<OrderDetailVo> {
	/**
	 * Package-private rather than private, so other classes in this package can read or write
	 * these without the accessors.
	 */
	String orderId;
	String orderType;

	public OrderDetailEvent() {
		Class<Hack> hack = Hack.class;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
}
