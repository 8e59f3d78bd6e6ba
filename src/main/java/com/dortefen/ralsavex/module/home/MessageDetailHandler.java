package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.event.home.MessageDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps MessageDetailEvent to: sends the event's values to the server's
 * "messageDetail" and hands the reply back on the event.
 */
public class MessageDetailHandler extends EventModule {

	public void onEventBackgroundThread(MessageDetailEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "messageDetail");
	}
}
