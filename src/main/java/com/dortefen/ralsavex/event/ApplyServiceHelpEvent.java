/*
 * Holds the order id, description, phone number and picture URLs of a service help request.
 * Senders fill them with the setters and receivers read them back; each field is null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class ApplyServiceHelpEvent extends BaseEvent {

	private String orderId;        //订单id
	private String description;    //描述
	private String phoneNum;       //手机号
	private String picUrl;         //图片urls
	
	public String getDescription() {
		return description;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getPhoneNum() {
		return phoneNum;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
