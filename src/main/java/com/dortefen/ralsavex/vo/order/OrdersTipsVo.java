/*
 * Plain holder for one tip entry: an id, a display name and an order count. All three are strings,
 * with no parsing or checks.
 */
package com.dortefen.ralsavex.vo.order;

public class OrdersTipsVo {
	private String tipId;
	private String tipName;
	private String orderCount;
	public String getOrderCount() {
		return orderCount;
	}
	public String getTipId() {
		return tipId;
	}
	public String getTipName() {
		return tipName;
	}
	public void setOrderCount(String orderCount) {
		this.orderCount = orderCount;
	}
	public void setTipId(String tipId) {
		this.tipId = tipId;
	}
	public void setTipName(String tipName) {
		this.tipName = tipName;
	}
}
