/*
 * A request event with no fields of its own beyond RequestEvent; its type alone sets it apart.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class HomeLoadEvent extends RequestEvent {

	public HomeLoadEvent()
	{
		Class<Hack> hack = Hack.class;
	}
}
