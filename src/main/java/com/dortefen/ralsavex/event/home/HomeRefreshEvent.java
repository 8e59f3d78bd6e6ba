package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Has no fields of its own; the event type alone is its content.
 */
public class HomeRefreshEvent extends RequestEvent {

	public HomeRefreshEvent()
	{
		Class<Hack> hack = Hack.class;
	}
}
