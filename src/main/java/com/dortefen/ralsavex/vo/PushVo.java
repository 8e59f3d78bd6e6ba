/*
 * Holds the k, v, url and pushSource strings of a push and implements Serializable, so Java
 * serialization can write and restore the whole object.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class PushVo implements Serializable{
	public static ChangeQuickRedirect changeQuickRedirect;

	private String k;
	private String url;
	private String v;
	private String pushSource;

	/**
	 * A fixed serialVersionUID lets earlier serialized instances still deserialize after
	 * compatible edits to the class, and changing it makes them unreadable.
	 */
	private static final long serialVersionUID = -388024547205859612L;

	public String getK() {
		return k;
	}

	public String getPushSource() {
		return pushSource;
	}

	public String getUrl() {
		return url;
	}

	public String getV() {
		return v;
	}

	public void setK(String k) {
		this.k = k;
	}

	public void setPushSource(String pushSource) {
		this.pushSource = pushSource;
	}

	public void setV(String v) {
		this.v = v;
	}

}
