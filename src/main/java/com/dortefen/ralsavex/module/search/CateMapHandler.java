package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.search.CateMapEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps CateMapEvent to: sends the event's values to the server's
 * "cateMap" and hands the reply back on the event.
 */
public class CateMapHandler extends EventModule {

	public void onEventBackgroundThread(CateMapEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "cateMap");
	}
}
