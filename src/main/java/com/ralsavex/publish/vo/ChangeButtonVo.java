/*
 * Holds a button description and a jump link, exposed only through getters; no method in the class
 * sets them.
 */
package com.ralsavex.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ChangeButtonVo {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 修改说明文案
	 */
	private String buttonDesc;

	/**
	 * 跳转链接地址
	 */
	private String jumpUrl;

	public String getButtonDesc() {
		return buttonDesc;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}


}
