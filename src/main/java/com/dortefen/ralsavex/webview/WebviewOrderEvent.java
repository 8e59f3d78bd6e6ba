/*
 * A BaseCallBack subclass carrying order details as strings: an info id, a sole id, a JSON text, a
 * source, a metric and a needClose value. needClose is a string, not a boolean. Every field starts
 * null and is written only through its setter.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

public class WebviewOrderEvent extends BaseCallBack{
	public String getInfoId() {
		return infoId;
	}

	public String getSoleId() {
		return soleId;
	}

	public String getYpJson() {
		return ypJson;
	}

	public String getFrom() {
		return from;
	}

	public String getMetric() {
		return metric;
	}

	public String getNeedClose() {
		return needClose;
	}

	private String infoId;
	private String soleId;
	private String ypJson;
	private String from;
	private String metric;
	private String needClose;


	public void setFrom(String from) {
		this.from = from;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public void setMetric(String metric) {
		this.metric = metric;
	}

	public void setNeedClose(String needClose) {
		this.needClose = needClose;
	}

	public void setSoleId(String soleId) {
		this.soleId = soleId;
	}

	public void setYpJson(String ypJson) {
		this.ypJson = ypJson;
	}


}
