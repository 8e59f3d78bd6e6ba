/*
 * Holds one privacy setting as a pair of strings, a key and its switch state, stored and returned
 * unchanged; PrivacyWrapperVo groups these into a list.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 隐私单项Vo
 */
@Keep
public class PrivacyItemVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String key;
	private String switchOn;

	public String getKey() {
		return key;
	}

	public String getSwitchOn() {
		return switchOn;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setSwitchOn(String switchOn) {
		this.switchOn = switchOn;
	}
}
