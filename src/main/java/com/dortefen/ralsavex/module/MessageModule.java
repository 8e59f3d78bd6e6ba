package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.MessageEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps MessageEvent to: sends the event's values to the server's
 * "message" and hands the reply back on the event.
 */
public class MessageModule extends EventModule {

	public void onEventBackgroundThread(MessageEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "message");
	}
}
