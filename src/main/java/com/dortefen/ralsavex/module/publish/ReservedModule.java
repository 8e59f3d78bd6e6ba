package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.ReservedEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps ReservedEvent to: sends the event's values to the server's
 * "reserved" and hands the reply back on the event.
 */
public class ReservedModule extends EventModule {

	public void onEventBackgroundThread(ReservedEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "reserved");
	}
}
