package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.event.home.InfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps InfoEvent to: sends the event's values to the server's
 * "info" and hands the reply back on the event.
 */
public class InfoHandler extends EventModule {

	public void onEventBackgroundThread(InfoEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "info");
	}
}
