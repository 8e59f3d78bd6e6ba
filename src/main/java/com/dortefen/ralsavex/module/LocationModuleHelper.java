package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.PageLocationEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps PageLocationEvent to: sends the event's values to the server's
 * "locationModule" and hands the reply back on the event.
 */
public class LocationModuleHelper extends EventModule {

	public void onEventBackgroundThread(PageLocationEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "locationModule");
	}
}
