package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryRawEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryRawEvent to: sends the event's values to the server's
 * "unreadComments" and hands the reply back on the event.
 */
public class UnreadCommentsTask extends EventModule {

	public void onEventBackgroundThread(QueryRawEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "unreadComments");
	}
}
