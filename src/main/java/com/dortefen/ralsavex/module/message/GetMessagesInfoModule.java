package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryTotalEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryTotalEvent to: sends the event's values to the server's
 * "getMessagesInfo" and hands the reply back on the event.
 */
public class GetMessagesInfoModule extends EventModule {

	public void onEventBackgroundThread(QueryTotalEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getMessagesInfo");
	}
}
