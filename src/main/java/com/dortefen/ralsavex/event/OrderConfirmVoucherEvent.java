/*
 * Carries the inputs for confirming an order voucher: address, sale, info and pay-type
 * identifiers, an audited tip text, a list of server ids and a combine flag. Every value starts
 * null or false and is read back exactly as it was set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.ArrayList;

public class OrderConfirmVoucherEvent extends BaseEvent{

	private String addressId;
	private String auditedTip;
	private String saleId;
	private String infoId;
	private String mPayType;
	/**
	 * Stored by reference, so later changes to the caller's list show through getServerIds.
	 */
	private ArrayList<String> mServerIds;
	
	/**
	 * Defaults to false until setCombine is called.
	 */
	private boolean isCombine;
	
	public String getAddressId() {
		return addressId;
	}
	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
	public String getAuditedTip() {
		return auditedTip;
	}
	public void setAuditedTip(String auditedTip) {
		this.auditedTip = auditedTip;
	}
	public String getSaleId() {
		return saleId;
	}
	public void setSaleId(String saleId) {
		this.saleId = saleId;
	}
	public boolean isCombine() {
		return isCombine;
	}
	public void setCombine(boolean isCombine) {
		this.isCombine = isCombine;
	}
	/**
	 * Reads and writes the mPayType field.
	 */
	public String getPayType() {
		return mPayType;
	}
	public void setPayType(String payType) {
		mPayType = payType;
	}
	public ArrayList<String> getServerIds() {
		return mServerIds;
	}
	public void setServerIds(ArrayList<String> serverIds) {
		mServerIds = serverIds;
	}
	public String getInfoId() {
		return infoId;
	}
	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}
	
}
