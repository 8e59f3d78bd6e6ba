package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.logistics.LogisticsStatusEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps LogisticsStatusEvent to: sends the event's values to the server's
 * "logisticsStatus" and hands the reply back on the event.
 */
public class LogisticsStatusHandler extends EventModule {

	public void onEventBackgroundThread(LogisticsStatusEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "logisticsStatus");
	}
}
