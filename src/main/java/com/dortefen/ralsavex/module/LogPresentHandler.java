package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.InputTextEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps InputTextEvent to: sends the event's values to the server's
 * "logPresent" and hands the reply back on the event.
 */
public class LogPresentHandler extends EventModule {

	public void onEventBackgroundThread(InputTextEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "logPresent");
	}
}
