/*
 * Result of an order update: a refresh flag kept as a string and a toast message, with
 * needRefresh() turning the flag into a boolean.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UpdateOrderVo {
	/**
	 * 0: 需要刷新界面，其他值不刷新
	 */
	private String needRefresh;
	private String toastMessage;

	public String getNeedRefresh() {
		return needRefresh;
	}

	public String getToastMessage() {
		return toastMessage;
	}

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * True only for the exact string "0"; null, "1" or " 0" all mean no refresh.
	 */
	public boolean needRefresh() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33758, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		return "0".equals(this.needRefresh);
	}

	public void setNeedRefresh(String str) {
		this.needRefresh = str;
	}

	public void setToastMessage(String str) {
		this.toastMessage = str;
	}
}
