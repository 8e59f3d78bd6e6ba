/*
 * Holds a refund's details, mostly as strings: description, reason, pictures, buyer nickname,
 * return recipient, phone and address, price, order state text, logistics data, a timestamp and a
 * buyer flag. Some fields are public and others are private behind accessors. getRefoundInfo is
 * the only getter with logic: it replaces a missing refund description with a string from the
 * app's resources.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.main.base.util.AppHelper;
import app.util.TextSpanUtils;

public class RefundVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * A public int that callers can read and write directly as well as through getStatus and
	 * setStatus.
	 */
	public int isBuyer;
	public String refoundInfo;
	public String refoundReason;
	public String refoundPics;
	public String nickName;
	private String returnRecipie;
	private String returnTel;
	private String returnAddress;
	private String price_f;
	/**
	 * A public long that callers can reach directly as well as through getTimestamp and
	 * setTimestamp.
	 */
	public long timestamp;
	private String orderSateDescription;
	private String refoundService;
	private String logisticsNumber;
	private String logisticsCompany;
	private String refundServiceType;
	private String logisticsCom;

	public String getLogisticsCom() {
		return logisticsCom;
	}

	public String getLogisticsCompany() {
		return logisticsCompany;
	}

	public String getLogisticsNumber() {
		return logisticsNumber;
	}

	public String getNickName() {
		return nickName;
	}

	public String getOrderSateDescription() {
		return orderSateDescription;
	}

	public String getPrice_f() {
		return price_f;
	}

	public String getRefoundInfo() {
		// If a loaded patch handles this getter, its string is returned first.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32844, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}else if(TextSpanUtils.isNullOrEmptyString(refoundInfo)){
			return AppHelper.appContext.getString(R.string.apf);
		}else{
			return refoundInfo;
		}
	}

	public String getRefoundPics() {
		return refoundPics;
	}

	public String getRefoundReason() {
		return refoundReason;
	}

	public String getRefoundService() {
		return refoundService;
	}

	public String getRefundServiceType() {
		return refundServiceType;
	}

	public String getReturnAddress() {
		return returnAddress;
	}

	public String getReturnRecipie() {
		return returnRecipie;
	}

	public String getReturnTel() {
		return returnTel;
	}

	/**
	 * Returns isBuyer, because this class has no separate status field.
	 */
	public int getStatus() {
		return isBuyer;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setLogisticsCom(String logisticsCom) {
		this.logisticsCom = logisticsCom;
	}

	public void setLogisticsCompany(String logisticsCompany) {
		this.logisticsCompany = logisticsCompany;
	}

	public void setLogisticsNumber(String logisticsNumber) {
		this.logisticsNumber = logisticsNumber;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setOrderSateDescription(String orderSateDescription) {
		this.orderSateDescription = orderSateDescription;
	}

	public void setPrice_f(String price_f) {
		this.price_f = price_f;
	}

	public void setRefoundInfo(String refoundInfo) {
		this.refoundInfo = refoundInfo;
	}

	public void setRefoundPics(String refoundPics) {
		this.refoundPics = refoundPics;
	}

	public void setRefoundReason(String refoundReason) {
		this.refoundReason = refoundReason;
	}

	public void setRefoundService(String refoundService) {
		this.refoundService = refoundService;
	}

	public void setRefundServiceType(String refundServiceType) {
		this.refundServiceType = refundServiceType;
	}

	public void setReturnAddress(String returnAddress) {
		this.returnAddress = returnAddress;
	}

	public void setReturnRecipie(String returnRecipie) {
		this.returnRecipie = returnRecipie;
	}

	public void setReturnTel(String returnTel) {
		this.returnTel = returnTel;
	}

	/**
	 * Writes isBuyer, the same field that getStatus reads.
	 */
	public void setStatus(int isBuyer) {
		this.isBuyer = isBuyer;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
