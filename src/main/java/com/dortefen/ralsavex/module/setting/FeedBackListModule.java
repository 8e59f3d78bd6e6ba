package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.event.feedback.FeedBackListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps FeedBackListEvent to: sends the event's values to the server's
 * "feedBackList" and hands the reply back on the event.
 */
public class FeedBackListModule extends EventModule {

	public void onEventBackgroundThread(FeedBackListEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "feedBackList");
	}
}
