/*
 * Pairs an order record with the list of buttons offered for it. The accessors are named after
 * BaseOrderDealerVo rather than the field orderData, and the list is stored and returned by
 * reference.
 */
package com.dortefen.ralsavex.vo.order;

import java.util.ArrayList;

public class OrderBtnDealerVo
{
	private BaseOrderDealerVo orderData;
	private ArrayList<OrderDetailBtnVo> orderButtonArr;
	
	public BaseOrderDealerVo getBaseOrderDealerVo()
	{
		return orderData;
	}
	public ArrayList<OrderDetailBtnVo> getOrderButtonArr()
	{
		return orderButtonArr;
	}
	public void setBaseOrderDealerVo(BaseOrderDealerVo orderData)
	{
		this.orderData = orderData;
	}
	public void setOrderButtonArr(ArrayList<OrderDetailBtnVo> orderButtonArr)
	{
		this.orderButtonArr = orderButtonArr;
	}
	
}
