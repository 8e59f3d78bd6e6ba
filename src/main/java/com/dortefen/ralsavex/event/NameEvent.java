/*
 * A RequestEvent that carries one name string, which is null until setName is called.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class NameEvent extends RequestEvent {

	private String name;

	public NameEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
