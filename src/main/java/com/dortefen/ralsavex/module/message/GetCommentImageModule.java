package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryNameEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryNameEvent to: sends the event's values to the server's
 * "getCommentImage" and hands the reply back on the event.
 */
public class GetCommentImageModule extends EventModule {

	public void onEventBackgroundThread(QueryNameEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getCommentImage");
	}
}
