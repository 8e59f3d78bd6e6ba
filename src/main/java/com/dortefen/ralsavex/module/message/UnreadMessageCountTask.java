package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryBadgeEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryBadgeEvent to: sends the event's values to the server's
 * "unreadMessageCount" and hands the reply back on the event.
 */
public class UnreadMessageCountTask extends EventModule {

	public void onEventBackgroundThread(QueryBadgeEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "unreadMessageCount");
	}
}
