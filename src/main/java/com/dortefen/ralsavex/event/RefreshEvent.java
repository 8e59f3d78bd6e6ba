/*
 * Marker event with no fields of its own; the explicit super call runs the base no-argument
 * constructor.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 刷新事件
 *
 */
public class RefreshEvent extends RequestEvent {
	public RefreshEvent(){
		super();
		Class<Hack> hack = Hack.class;
	}
}
