/*
 * Holds a list of string ids on a BaseEvent subclass. The setter keeps the caller's list reference
 * as it is.
 */
package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.List;

public class PreferCateIdsEvent extends BaseEvent {

	private List<String> vo;

	public List<String> getVo() {
		return vo;
	}

	public void setVo(List<String> vo) {
		this.vo = vo;
	}

	
	
	
}
