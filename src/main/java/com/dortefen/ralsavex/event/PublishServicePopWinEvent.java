/*
 * Holds the service details and the area id used for a publish-service pop-up window, both null
 * until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.PublishServiceVo;

public class PublishServicePopWinEvent extends BaseEvent{

	private PublishServiceVo serviceVo;
	private String areaId;
	
	public PublishServiceVo getServiceVo() {
		return serviceVo;
	}
	public void setServiceVo(PublishServiceVo serviceVo) {
		this.serviceVo = serviceVo;
	}
	public String getAreaId() {
		return areaId;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	
}
