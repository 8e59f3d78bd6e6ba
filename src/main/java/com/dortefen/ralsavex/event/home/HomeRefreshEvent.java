package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Carries only the refresh type; the home pull-to-refresh posts it sticky with type 1.
 */
public class HomeRefreshEvent extends RequestEvent {

	private int refreshType;

	public HomeRefreshEvent()
	{
		Class<Hack> hack = Hack.class;
	}

	public int getRefreshType() {
		return refreshType;
	}

	public void setRefreshType(int refreshType) {
		this.refreshType = refreshType;
	}
}
