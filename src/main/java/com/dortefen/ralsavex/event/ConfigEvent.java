/*
 * A RequestEvent that holds one config info value object, which is null until setConfig stores it.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.ConfigInfoVo;

public class ConfigEvent extends RequestEvent{

	private ConfigInfoVo config;

	public ConfigEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public ConfigInfoVo getConfig() {
		return config;
	}

	public void setConfig(ConfigInfoVo config) {
		this.config = config;
	}
}
