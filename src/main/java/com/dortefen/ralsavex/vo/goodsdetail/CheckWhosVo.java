/*
 * Serializable carrier for the check made before buying an item with a quantity limit. It holds
 * whether the item is limited, the tip for an order already placed, the existing order and buyer,
 * the price, and the selection counts. Every field is plain state set through setters, and no
 * method enforces any link between the fields.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import java.io.Serializable;

public class CheckWhosVo implements Serializable{

	/**
	 * Fixed serial id so that serialized copies stay readable while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 1896661230830371233L;

	/**
	 * Expected value of isLimit when the item has no quantity limit.
	 */
	public static final int NO_LIMIT = 0;//不限量
	
	/**
	 * Expected value of isLimit when the item is limited. In that case hasOrderTip carries the
	 * text about what the user has already ordered.
	 */
	public static final int LIMIT = 1;//限量
	
	//是否限量 1：限量  0：不限量
	private int isLimit;
	//结果描述，是限量时使用、如：你已经下过XX要X件 
	private String hasOrderTip;
	
	private String infoId;
	
	private String orderId;
	//1、有正在出卖或卖出订单。他是买的人 。
	private int isOrderExist;
	/**
	 * Held as an int, like unitPrice. The unit is not fixed by this class.
	 */
	private int price;
	private String buyerId;

	public String getSelectTip() {
		return selectTip;
	}

	public void setSelectTip(String selectTip) {
		this.selectTip = selectTip;
	}

	private String selectTip;

	public String getSelectNum() {
		return selectNum;
	}

	public void setSelectNum(String selectNum) {
		this.selectNum = selectNum;
	}

	private String selectNum;

	public int getMaxNum() {
		return maxNum;
	}

	public void setMaxNum(int maxNum) {
		this.maxNum = maxNum;
	}

	public int getRestNum() {
		return restNum;
	}

	public void setRestNum(int restNum) {
		this.restNum = restNum;
	}

	public int getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(int unitPrice) {
		this.unitPrice = unitPrice;
	}

	/**
	 * maxNum and restNum are independent ints. Nothing checks that restNum stays within 0..maxNum,
	 * so callers must keep them consistent.
	 */
	private int maxNum;
	private int restNum;
	private int unitPrice;

	public int getIsLimit() {
		return isLimit;
	}

	public void setIsLimit(int isLimit) {
		this.isLimit = isLimit;
	}

	public String getHasOrderTip() {
		return hasOrderTip;
	}

	public void setHasOrderTip(String hasOrderTip) {
		this.hasOrderTip = hasOrderTip;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public int getIsOrderExist() {
		return isOrderExist;
	}

	public void setIsOrderExist(int isOrderExist) {
		this.isOrderExist = isOrderExist;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getBuyerId() {
		return buyerId;
	}

	public void setBuyerId(String buyerId) {
		this.buyerId = buyerId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Delegates to Object.toString, so the result is the class name plus a hash code and shows no
	 * field values.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
}
