/*
 * Holds voucher query parameters (status, sale, service, pay type, info, address and a canUse
 * string) plus one VoucherVo, on a MpwBaseEvent bound to VoucherListVo. The status constants are
 * strings, and STATUS_CAN_USE and STATUS_VALID share "1", so a stored status of "1" equals both
 * and a comparison cannot tell them apart. Every field stays null until its setter runs.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.dortefen.ralsavex.vo.VoucherVo;

public class GetVoucherEvent extends MpwBaseEvent<VoucherListVo> {
	/** 可用优惠券 */
	public static final String STATUS_CAN_USE = "1";
	/** 不可用优惠券 */
	public static final String STATUS_NOT_USE = "0";
	/** 已使用优惠券 */
	public static final String STATUS_USED = "2";
	/** 已过期优惠券 */
	public static final String STATUS_OUT_DATE = "3";
	/** 有效优惠券 */
	public static final String STATUS_VALID = "1";

	/**
	 * 状态为status的优惠券列表<br>
	 * status:0=不可用,1=可用
	 */
	private String status;
	private String saleId;
	private String serviceId;
	private String payType;
	/** 商品id */
	private String infoId;
	private String addressId;
	/**
	 * A single voucher object kept beside the string parameters; getVo returns the stored
	 * reference.
	 */
	private VoucherVo vo;

	private String canUse;

	public String getAddressId() {
		return addressId;
	}

	public String getCanUse() {
		return canUse;
	}

	public String getInfoId() {
		return infoId;
	}

	public String getPayType() {
		return payType;
	}

	public String getSaleId() {
		return saleId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getStatus() {
		return status;
	}

	public VoucherVo getVo() {
		return vo;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public void setCanUse(String canUse) {
		this.canUse = canUse;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setSaleId(String saleId) {
		this.saleId = saleId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * Accepts any string; nothing here restricts it to the STATUS_ constants.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public void setVo(VoucherVo vo) {
		this.vo = vo;
	}

}
