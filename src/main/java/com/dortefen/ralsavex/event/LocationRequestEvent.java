package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 位置请求事件
 *
 */
public class LocationRequestEvent extends LocationEvent{

	/**
	 * Adds no fields or behaviour beyond LocationEvent; only the type differs.
	 */
	public LocationRequestEvent() {
		Class<Hack> hack = Hack.class;
	}

	/** True for the request a page sends while it opens. */
	private boolean fromInit;

	public boolean isFromInit() {
		return fromInit;
	}

	public void setFromInit(boolean fromInit) {
		this.fromInit = fromInit;
	}

	/** Run by the sender when the location reply arrives. */
	private Runnable runnable;

	public Runnable getRunnable() {
		return runnable;
	}

	public void setRunnable(Runnable runnable) {
		this.runnable = runnable;
	}
}
