/*
 * Holds one server reply as public fields: a numeric code, an error message, the typed payload and
 * extra error data. toString prints all four.
 */
package com.ralsavex.module.network.retrofitzz;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class ZZRespData<T> {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Defaults to 0 when it is never assigned.
	 */
	public int respCode;
	public String errMsg;
	public T respData;

	public ZZErrorData errorData;

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67406, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return "ZZRespData{" +
				"respCode=" + respCode +
				", errMsg='" + errMsg + '\'' +
				", respData=" + respData +
				", errorData=" + errorData +
				'}';
	}
}
