package com.dortefen.ralsavex.module.login;

import com.dortefen.ralsavex.event.login.LogoutEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps LogoutEvent to: sends the event's values to the server's
 * "logout" and hands the reply back on the event.
 */
public class LogoutModule extends EventModule {

	public void onEventBackgroundThread(LogoutEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "logout");
	}
}
