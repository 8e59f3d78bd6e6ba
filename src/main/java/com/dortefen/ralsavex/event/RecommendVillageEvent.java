/*
 * Holds one location value, null until setLocationVo is called.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.LocationVo;

public class RecommendVillageEvent extends BaseEvent{
	private LocationVo locationVo;

	public LocationVo getLocationVo() {
		return locationVo;
	}

	public void setLocationVo(LocationVo locationVo) {
		this.locationVo = locationVo;
	}
}
