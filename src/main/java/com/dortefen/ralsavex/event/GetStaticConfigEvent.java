/*
 * Event holding one version string, nowVersion, which defaults to empty rather than null.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GetStaticConfigEvent extends BaseEvent {
	
	private String nowVersion = "";
	
	public String getNowVersion() {
		return nowVersion;
	}

	public void setNowVersion(String nowVersion) {
		this.nowVersion = nowVersion;
	}
}
