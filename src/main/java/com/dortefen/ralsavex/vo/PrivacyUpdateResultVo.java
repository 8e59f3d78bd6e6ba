package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

/**
 * Result of the "updateprivacysetting" request: the server's state of the switch that was changed
 * ("1" means on).
 */
@Keep
public class PrivacyUpdateResultVo {
	private String result;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
