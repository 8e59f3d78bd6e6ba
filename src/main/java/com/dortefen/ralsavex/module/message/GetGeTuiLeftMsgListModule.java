package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.query.QueryUserIdEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryUserIdEvent to: sends the event's values to the server's
 * "getGeTuiLeftMsgList" and hands the reply back on the event.
 */
public class GetGeTuiLeftMsgListModule extends EventModule {

	public void onEventBackgroundThread(QueryUserIdEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getGeTuiLeftMsgList");
	}
}
