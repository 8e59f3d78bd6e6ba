/*
 * A RequestEvent that pairs a name with an int count. The name starts null and the count starts at
 * 0, and each setter replaces its field without checks.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class NameCountEvent extends RequestEvent {

	private String name;
	private int count;

	public NameCountEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
