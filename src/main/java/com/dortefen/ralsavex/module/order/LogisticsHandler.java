package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.logistics.LogisticsSelectEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps LogisticsSelectEvent to: sends the event's values to the server's
 * "logistics" and hands the reply back on the event.
 */
public class LogisticsHandler extends EventModule {

	public void onEventBackgroundThread(LogisticsSelectEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "logistics");
	}
}
