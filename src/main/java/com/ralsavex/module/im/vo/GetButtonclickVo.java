/*
 * Holds the tip, expiry, profile, mobile, button-label and summary strings for a button-click
 * response, plus a string flag read through isVerify.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class GetButtonclickVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	public String tip;
	public String expire;
	public String nickname;
    public String portrait;
	public String mobile;
	public String btnCallDesc;
	public String btnCancelDesc;
	public String summary;
	/**
	 * Defaults to "0". Only the exact string "1" makes isVerify() return true, and null gives
	 * false.
	 */
	public String isVerify = "0";//是否封禁注销 1为封禁

	public boolean isVerify() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62418, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		return "1".equals(isVerify);
	}
}
