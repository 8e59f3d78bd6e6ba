package com.dortefen.ralsavex.module.comment;

import com.dortefen.ralsavex.event.comment.QueryNameEvent2;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryNameEvent2 to: sends the event's values to the server's
 * "getCommentCount" and hands the reply back on the event.
 */
public class GetCommentCountModule extends EventModule {

	public void onEventBackgroundThread(QueryNameEvent2 event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getCommentCount");
	}
}
