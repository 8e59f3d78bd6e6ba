/*
 * Marker event with no fields of its own, so only its type and the base RequestEvent state reach a
 * reader.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 按下后退键事件
 *
 */
public class BackPressEvent extends RequestEvent {

	public BackPressEvent() {
		Class<Hack> hack = Hack.class;
	}
}
