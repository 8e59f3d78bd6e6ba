package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 位置请求事件
 *
 */
public class LocationRequestEvent extends LocationEvent{

	/**
	 * Adds no fields or behaviour beyond LocationEvent; only the type differs.
	 */
	public LocationRequestEvent() {
		Class<Hack> hack = Hack.class;
	}
}
