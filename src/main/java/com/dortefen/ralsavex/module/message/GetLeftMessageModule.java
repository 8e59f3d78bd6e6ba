package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryPhoneEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryPhoneEvent to: sends the event's values to the server's
 * "getLeftMessage" and hands the reply back on the event.
 */
public class GetLeftMessageModule extends EventModule {

	public void onEventBackgroundThread(QueryPhoneEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getLeftMessage");
	}
}
