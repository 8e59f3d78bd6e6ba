/*
 * Event that carries a mobile phone number and an update flag as plain strings; both start as null
 * and are set and read without any checks.
 */
package com.dortefen.ralsavex.event.zhima;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 获取芝麻信用地址event
 */

public class GetZhimaUrlEvent extends BaseEvent {

	private String mobilePhone;
	private String updateflag;
	
	public String getMobilePhone() {
		return mobilePhone;
	}
	public String getUpdateflag() {
		return updateflag;
	}
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	public void setUpdateflag(String updateflag) {
		this.updateflag = updateflag;
	}
	
	
}
