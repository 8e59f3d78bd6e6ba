/*
 * Holds a push message's id, read and written through accessors, plus a public metric string that
 * callers use directly.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class PushInfoVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	public String id;

	public String metric;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
