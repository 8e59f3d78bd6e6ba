package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.UrlEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps UrlEvent to: sends the event's values to the server's
 * "urlRequest" and hands the reply back on the event.
 */
public class URLRequest extends EventModule {

	public void onEventBackgroundThread(UrlEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "urlRequest");
	}
}
