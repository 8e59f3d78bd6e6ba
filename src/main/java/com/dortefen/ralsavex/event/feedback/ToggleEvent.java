/*
 * A request event with two separate switches: a boolean read through isEnabled, and a string state
 * that enable and disable set to "1" or "0" and that stays null until one of them runs.
 */
package com.dortefen.ralsavex.event.feedback;

import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class ToggleEvent extends RequestEvent {
	private boolean enabled;
	private String state;
	private EventCallback callBack;

	public ToggleEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	/**
	 * Changes only state; the enabled flag keeps its earlier value.
	 */
	public void enable() {
		state = "1";
	}

	public void disable() {
		state = "0";
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setCallBack(EventCallback callBack) {
		this.callBack = callBack;
		super.setCallBack(callBack);
	}

	/**
	 * Nulls only this class's copy; the callback that setCallBack already passed to the superclass
	 * stays there.
	 */
	public void clearCallBack() {
		this.callBack = null;
	}

	public String getState() {
		return state;
	}

}
