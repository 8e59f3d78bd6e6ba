/*
 * Event holding one source URL string, srcLongUrl, which is null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 长链接转换为短链接
 */
public class LongToTinyEvent extends BaseEvent {
	private String srcLongUrl;

	public String getSrcLongUrl() {
		return srcLongUrl;
	}

	public void setSrcLongUrl(String srcLongUrl) {
		this.srcLongUrl = srcLongUrl;
	}
	
}
