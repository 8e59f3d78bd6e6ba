/*
 * A RequestEvent that holds begin and end as strings. Both start null, and nothing here compares
 * or orders them.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class RangeEvent extends RequestEvent {

	private String begin;

	private String end;

	public RangeEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getBegin() {
		return begin;
	}

	public void setBegin(String begin) {
		this.begin = begin;
	}

}
