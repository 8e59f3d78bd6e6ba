package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.KeyValueEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps KeyValueEvent to: sends the event's values to the server's
 * "remindDeliver" and hands the reply back on the event.
 */
public class RemindDeliverHandler extends EventModule {

	public void onEventBackgroundThread(KeyValueEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "remindDeliver");
	}
}
