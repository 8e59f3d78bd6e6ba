package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryUserIdsEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryUserIdsEvent to: sends the event's values to the server's
 * "deleteMessage" and hands the reply back on the event.
 */
public class DeleteMessageModule extends EventModule {

	public void onEventBackgroundThread(QueryUserIdsEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "deleteMessage");
	}
}
