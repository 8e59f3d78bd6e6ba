/*
 * Bundles what an order card in chat needs: the order record, a tip picture and text, the buttons
 * offered and an order MD5 string. Each value is stored and returned by reference, with nothing
 * derived or checked here.
 */
package com.dortefen.ralsavex.vo.order;

import java.util.ArrayList;

/**订单chat
 * 
 * 
 */
public class OrderChatVo
{
	private BaseOrderDealerVo orderData;
	private String orderTipPic;
	private String orderTipText;
	private ArrayList<OrderDetailBtnVo> orderButtonArr;
	/**
	 * Stored as given; nothing here computes or compares this digest.
	 */
	private String orderMd5;
	
	public ArrayList<OrderDetailBtnVo> getOrderButtonArr()
	{
		return orderButtonArr;
	}
	public BaseOrderDealerVo getOrderData()
	{
		return orderData;
	}
	public String getOrderMd5()
	{
		return orderMd5;
	}
	public String getOrderTipPic()
	{
		return orderTipPic;
	}
	public String getOrderTipText()
	{
		return orderTipText;
	}
	public void setOrderButtonArr(ArrayList<OrderDetailBtnVo> orderButtonArr)
	{
		this.orderButtonArr = orderButtonArr;
	}
	public void setOrderData(BaseOrderDealerVo orderData)
	{
		this.orderData = orderData;
	}
	public void setOrderMd5(String orderMd5)
	{
		this.orderMd5 = orderMd5;
	}
	public void setOrderTipPic(String orderTipPic)
	{
		this.orderTipPic = orderTipPic;
	}
	public void setOrderTipText(String orderTipText)
	{
		this.orderTipText = orderTipText;
	}
}
