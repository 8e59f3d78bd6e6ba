package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.CityNameEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps CityNameEvent to: sends the event's values to the server's
 * "getHotPostCity" and hands the reply back on the event.
 */
public class GetHotPostCityModule extends EventModule {

	public void onEventBackgroundThread(CityNameEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getHotPostCity");
	}
}
