package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.event.setting.SetReceivedEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps SetReceivedEvent to: sends the event's values to the server's
 * "setReceived" and hands the reply back on the event.
 */
public class SetReceivedHandler extends EventModule {

	public void onEventBackgroundThread(SetReceivedEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "setReceived");
	}
}
