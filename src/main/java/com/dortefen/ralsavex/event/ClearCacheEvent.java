/*
 * Marker event with no fields of its own; its type alone is the message.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class ClearCacheEvent extends RequestEvent {

	public ClearCacheEvent() {
		Class<Hack> hack = Hack.class;
	}
}
