/*
 * Event holding one source URL string, srcLongUrl, which is null until set and stored without
 * checks.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 获取分享的链接
 */
public class GetShareLinkEvent extends BaseEvent {
	private String srcLongUrl;

	public String getSrcLongUrl() {
		return srcLongUrl;
	}

	public void setSrcLongUrl(String srcLongUrl) {
		this.srcLongUrl = srcLongUrl;
	}
	
}
