/*
 * Carries an honor's description, icon URL string and jump URL, and getHonorIconUrls splits the
 * icon string into separate URLs.
 */
package com.dortefen.ralsavex.vo.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HonorInfoVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String desc;
	private String honorIconUrl;
	private String jumpUrl;

	public String getDesc() {
		return desc;
	}

	public String getHonorIconUrl() {
		return honorIconUrl;
	}

	public String[] getHonorIconUrls() {
		PatchProxyResult resultProxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33282, new Class[0], String[].class);
		if (resultProxy.isSupported) {
			return (String[]) resultProxy.result;
		}
		// The regex escapes the pipe, so "a.png|b.png" yields two URLs. String.split drops
		// trailing empty pieces, and a null honorIconUrl gives null rather than an empty array.
		return honorIconUrl == null ? null : honorIconUrl.split("\\|");
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setHonorIconUrl(String honorIconUrl) {
		this.honorIconUrl = honorIconUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

}
