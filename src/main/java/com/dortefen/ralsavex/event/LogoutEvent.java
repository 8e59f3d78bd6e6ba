/*
 * Marker event with no fields of its own; receiving it is the whole signal.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 登出事件
 *
 */
public class LogoutEvent extends RequestEvent {

	public LogoutEvent(){
		Class<Hack> hack = Hack.class;
	}
}
