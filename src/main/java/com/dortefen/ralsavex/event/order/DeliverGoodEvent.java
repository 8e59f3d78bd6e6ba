/*
 * Carries the state of a ship-goods action between the code that posts it and the code that
 * handles it. It holds the order and package ids, the logistics company and tracking number, the
 * packing lists, an error code and message, an order detail value object and a new order status.
 * Every field is a plain property except status. Status has a setter but no getter and is read
 * only through needRefreshOrder. A sender sets the new status, and a receiver passes in the status
 * it already shows to ask whether to reload.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class DeliverGoodEvent extends BaseEvent {
	private String orderId;

	private String packId;
	/**
	 * 修改物流公司
	 *1表示启动编辑物流公司的界面
	 */
	private String editLogisticsCompany;
	/**
	 * 物流公司
	 */
	private String logisticsCompany;

	/**
	 * 物流单号
	 */
	private String logisticsNum;

	/**
	 * 是否允许继续订单
	 * 0 否；1：是
	 */
	private int isAllow;

	/**
	 * 包裹清单
	 */
	private String packingList;

	/**
	 * 手写清单
	 */
	private String packingInput;

	/**
	 * 错误码
	 */
	private int errorCode;
	private String errMsg;

	private OrderDetailVo vo;

	/**
	 * Field named with a leading capital; it is reached only through getMsg and setMsg.
	 */
	private String Msg;

	private int status;

	/**
	 * 评估订单状态变化
	 *
	 * @return 订单状态是否已变化
	 */
	public boolean needRefreshOrder(int mOldOrderStatus) {
		// A status of 0 counts as not set and never triggers a refresh; any other value different
		// from the old one does. Example: old 3 with status 5 gives true, old 3 with status 3
		// gives false, and old 3 with status never set gives false.
		if (status != 0 && status != mOldOrderStatus) {
			return true;
		}
		return false;
	}

	/**
	 * 1:表示最终成功、2：表示 修改物流公司 或 取消 输入后的返回结果
	 */
	private String type;

	public String getEditLogisticsCompany() {
		return editLogisticsCompany;
	}

	public void setEditLogisticsCompany(String editLogisticsCompany) {
		this.editLogisticsCompany = editLogisticsCompany;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPackId() {
		return packId;
	}

	public void setPackId(String packId) {
		this.packId = packId;
	}

	public String getLogisticsCompany() {
		return logisticsCompany;
	}

	public void setLogisticsCompany(String logisticsCompany) {
		this.logisticsCompany = logisticsCompany;
	}

	public String getLogisticsNum() {
		return logisticsNum;
	}

	public void setLogisticsNum(String logisticsNum) {
		this.logisticsNum = logisticsNum;
	}

	public int getIsAllow() {
		return isAllow;
	}

	public void setIsAllow(int isAllow) {
		this.isAllow = isAllow;
	}

	public String getPackingList() {
		return packingList;
	}

	public void setPackingList(String packingList) {
		this.packingList = packingList;
	}

	public String getPackingInput() {
		return packingInput;
	}

	public void setPackingInput(String packingInput) {
		this.packingInput = packingInput;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public OrderDetailVo getVo() {
		return vo;
	}

	public void setVo(OrderDetailVo vo) {
		this.vo = vo;
	}

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String msg) {
		// Assigns the field Msg directly; no this prefix is needed because the parameter is msg in
		// lower case.
		Msg = msg;
	}

	/**
	 * 评估订单状态变化
	 *
	 * @param status 订单状态
	 */
	public void setStatus(int status) {
		this.status = status;
	}

}
