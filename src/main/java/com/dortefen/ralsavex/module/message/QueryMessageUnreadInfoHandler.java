package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryPlainEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryPlainEvent to: sends the event's values to the server's
 * "queryMessageUnreadInfo" and hands the reply back on the event.
 */
public class QueryMessageUnreadInfoHandler extends EventModule {

	public void onEventBackgroundThread(QueryPlainEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "queryMessageUnreadInfo");
	}
}
