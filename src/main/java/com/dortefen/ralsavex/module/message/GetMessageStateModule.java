package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryMessageStateEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryMessageStateEvent to: sends the event's values to the server's
 * "getMessageState" and hands the reply back on the event.
 */
public class GetMessageStateModule extends EventModule {

	public void onEventBackgroundThread(QueryMessageStateEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getMessageState");
	}
}
