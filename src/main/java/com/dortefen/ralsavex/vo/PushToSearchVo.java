/*
 * Holds two strings, cid and w, each stored by its setter and returned unchanged by its getter.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class PushToSearchVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String cid;
	private String w;

	public String getCid() {
		return cid;
	}

	public String getW() {
		return w;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setW(String w) {
		this.w = w;
	}

}
