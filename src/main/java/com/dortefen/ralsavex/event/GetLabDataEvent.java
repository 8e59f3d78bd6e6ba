/*
 * Event holding one version string, nowVersion, which defaults to empty rather than null.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 获取便签数据
 */
public class GetLabDataEvent extends BaseEvent {
	
	private String nowVersion = "";
	
	public String getNowVersion() {
		return nowVersion;
	}

	public void setNowVersion(String nowVersion) {
		this.nowVersion = nowVersion;
	}

}
