/*
 * Describes one filter option with display text, an id, a key and a check flag, and isCheck turns
 * the flag string into a boolean. The androidx @Keep annotation keeps the class and its members
 * from being removed when the app is shrunk.
 */
package com.ralsavex.home.bean.myselffeed;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class FeedFilterResponseVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String text;
	private String id;
	private String isCheck;
	private String key;

	public String getId() {
		return id;
	}

	public String getIsCheck() {
		return isCheck;
	}

	public String getKey() {
		return key;
	}

	public String getText() {
		return text;
	}


	/**
	 * Only "1" counts as checked; getIsCheck still returns the raw string.
	 */
	public boolean isCheck() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 40396, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		return "1".equals(isCheck);
	}
}
