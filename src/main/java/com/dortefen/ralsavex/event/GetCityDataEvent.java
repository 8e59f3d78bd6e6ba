/*
 * Event carrying one version string, nowVersion, which starts empty rather than null, so reading
 * it before any set call never returns null.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GetCityDataEvent extends BaseEvent {

	private String nowVersion = "";
	
	public String getNowVersion() {
		return nowVersion;
	}

	public void setNowVersion(String nowVersion) {
		this.nowVersion = nowVersion;
	}

}
