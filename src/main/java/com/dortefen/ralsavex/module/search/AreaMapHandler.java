package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.search.AreaMapEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps AreaMapEvent to: sends the event's values to the server's
 * "areaMap" and hands the reply back on the event.
 */
public class AreaMapHandler extends EventModule {

	public void onEventBackgroundThread(AreaMapEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "areaMap");
	}
}
