package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.event.home.HomeLoadEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps HomeLoadEvent to: sends the event's values to the server's
 * "homeLoad" and hands the reply back on the event.
 */
public class HomeLoadHandler extends EventModule {

	public void onEventBackgroundThread(HomeLoadEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "homeLoad");
	}
}
