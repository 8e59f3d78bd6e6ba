package com.dortefen.ralsavex.vo.account;

import androidx.annotation.Keep;

/**
 * 实名认证签名接口的结果：拉起人脸核身 SDK 所需的参数。
 */
@Keep
public class UserAuthSignVo {

	private String agreementNo;
	private String openApiAppId;
	private String openApiNonce;
	private String openApiUserId;
	private String openApiSign;
	private String faceId;
	private String keyLicence;

	/** 订单号（本次核身的业务流水号） */
	public String getAgreementNo() {
		return agreementNo;
	}

	public String getOpenApiAppId() {
		return openApiAppId;
	}

	public String getOpenApiNonce() {
		return openApiNonce;
	}

	public String getOpenApiUserId() {
		return openApiUserId;
	}

	public String getOpenApiSign() {
		return openApiSign;
	}

	public String getFaceId() {
		return faceId;
	}

	public String getKeyLicence() {
		return keyLicence;
	}
}
