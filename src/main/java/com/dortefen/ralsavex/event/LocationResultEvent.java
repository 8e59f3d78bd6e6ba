package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 接收位置获取结果事件
 *
 */
public class LocationResultEvent  extends LocationEvent{

	/**
	 * Adds nothing to LocationEvent; result coordinates use the inherited fields.
	 */
	public LocationResultEvent() {
		Class<Hack> hack = Hack.class;
	}
}
