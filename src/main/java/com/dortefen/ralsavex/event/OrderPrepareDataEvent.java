/*
 * Holds the strings needed to prepare order data: a JSON string, an info id, a count and a sole
 * id, each null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class OrderPrepareDataEvent extends BaseEvent{

	private String ypJson;
	private String infoId;
	/**
	 * Kept as a String, so any numeric parsing is up to the receiver.
	 */
	private String countNum;
	private String soleId;
	
	public String getYpJson() {
		return ypJson;
	}
	public void setYpJson(String ypJson) {
		this.ypJson = ypJson;
	}
	public String getInfoId() {
		return infoId;
	}
	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}
	public String getCountNum() {
		return countNum;
	}
	public void setCountNum(String countNum) {
		this.countNum = countNum;
	}
	public String getSoleId() {
		return soleId;
	}
	public void setSoleId(String soleId) {
		this.soleId = soleId;
	}
	
	
}
