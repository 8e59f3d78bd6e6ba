/*
 * Holds one payment configuration: merchant id, config id, payment method and a nested general
 * config. Each is stored by reference, with no checks.
 */
package com.dortefen.ralsavex.vo.order;

public class PayConfigItemVo {
	private String mchId;
	private String payConfigId;
	private String payMethod;
	/**
	 * Stays null until set or filled by the parser; getGeneralConfig returns it as stored.
	 */
	private PayGeneralConfigVo generalConfig;
	public PayGeneralConfigVo getGeneralConfig() {
		return generalConfig;
	}
	public String getMchId() {
		return mchId;
	}
	public String getPayConfigId() {
		return payConfigId;
	}
	public String getPayMethod() {
		return payMethod;
	}

	public void setGeneralConfig(PayGeneralConfigVo generalConfig) {
		this.generalConfig = generalConfig;
	}
	public void setMchId(String mchId) {
		this.mchId = mchId;
	}

	public void setPayConfigId(String payConfigId) {
		this.payConfigId = payConfigId;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
}
