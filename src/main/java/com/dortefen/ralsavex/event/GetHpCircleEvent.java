/*
 * Event holding a single target user id, targetuid, which is null until it is set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 
 * 获取转转圈数据
 * 
 */
public class GetHpCircleEvent extends BaseEvent{
	private String targetuid;

	public String getTargetuid() {
		return targetuid;
	}

	public void setTargetuid(String targetuid) {
		this.targetuid = targetuid;
	}

	
}
