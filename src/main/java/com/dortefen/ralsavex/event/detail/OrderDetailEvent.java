/*
 * Carries an OrderDetailVo and an enabled flag on top of BaseEvent.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class OrderDetailEvent extends BaseEvent {

	private OrderDetailVo orderDetail;
	private boolean enabled;

	/**
	 * Starts enabled as true, so getEnabled reports true until setEnabled(false) is called;
	 * orderDetail stays null until set.
	 */
	public OrderDetailEvent()
	{
		Class<Hack> hack = Hack.class;
		this.enabled = true;
	}

	public OrderDetailVo getOrderDetail()
	{
		return orderDetail;
	}

	public void setOrderDetail(OrderDetailVo orderDetail)
	{
		this.orderDetail = orderDetail;
	}

	public boolean getEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

}
