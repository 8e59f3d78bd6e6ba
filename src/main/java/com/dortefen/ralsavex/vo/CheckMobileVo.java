/*
 * Holds one boolean flag, which is false until setIsBind is called.
 */
package com.dortefen.ralsavex.vo;

/**
 * 检查手机号是否已登陆过
 * 
 */
public class CheckMobileVo {

	private boolean isBind;
	public boolean isIsBind() {
		return isBind;
	}

	public void setIsBind(boolean isBind) {
		this.isBind = isBind;
	}
}
