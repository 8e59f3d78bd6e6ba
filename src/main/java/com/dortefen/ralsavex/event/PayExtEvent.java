/*
 * A RequestEvent that carries extra payment data along with enabled and visible flags. Both flags
 * start false, so a receiver sees a disabled, hidden state until a sender turns them on, and
 * payExtData stays null until it is set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.PayExtDataVo;

public class PayExtEvent extends RequestEvent {

	private PayExtDataVo payExtData;

	private boolean enabled = false;

	private boolean visible = false;

	public PayExtEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public void setPayExtData(PayExtDataVo payExtData) {
		this.payExtData = payExtData;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public PayExtDataVo getPayExtData() {
		return payExtData;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isVisible() {
		return visible;
	}
}
