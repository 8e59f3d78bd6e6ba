/*
 * Marker event with no fields of its own; its arrival alone carries the signal.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 心跳事件
 *
 */
public class HeartbeatEvent extends RequestEvent {

	public HeartbeatEvent() {
		Class<Hack> hack = Hack.class;
	}
}
