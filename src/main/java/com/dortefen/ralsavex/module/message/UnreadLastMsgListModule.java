package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryTimedEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryTimedEvent to: sends the event's values to the server's
 * "unreadLastMsgList" and hands the reply back on the event.
 */
public class UnreadLastMsgListModule extends EventModule {

	public void onEventBackgroundThread(QueryTimedEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "unreadLastMsgList");
	}
}
