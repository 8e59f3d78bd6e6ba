/*
 * Carries five string identifiers for a price-structure lookup: sale, info, package, service and
 * pay type. It extends ZccBaseEvent rather than BaseEvent and adds no behavior of its own. Every
 * value reaches the handler exactly as set, with null meaning never set.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.event.ZccBaseEvent;

public class GetPriceStructureEvent extends ZccBaseEvent {
	private String saleId;
	private String infoId;
	private String packId;
	private String serviceId;
	private String payType;

	public String getSaleId() {
		return saleId;
	}

	public void setSaleId(String saleId) {
		this.saleId = saleId;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public String getPackId() {
		return packId;
	}

	/**
	 * 服务类型：
	 * "JH"单独的闲鱼优品交货费价格;"GM"单独的质检服务费价格
	 * 其他,闲鱼优品综合服务费
	 */
	public void setPackId(String packId) {
		this.packId = packId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getPayType() {
		return payType;
	}

	/**
	 * 支付方式:null 或 0：无论什么支付方式都返回； 1微信; 2：支付宝; 4: 余额支付; 105: 银联支付；...
	 *
	 */
	public void setPayType(String payType) {
		// Stored unparsed as a string, so null and "0" stay distinct values here even though the
		// note above groups them.
		this.payType = payType;
	}
}
