package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.BannerListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps BannerListEvent to: sends the event's values to the server's
 * "bannerList" and hands the reply back on the event.
 */
public class BannerListHandler extends EventModule {

	public void onEventBackgroundThread(BannerListEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "bannerList");
	}
}
