package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.LegacyEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps LegacyEvent to: sends the event's values to the server's
 * "favorite" and hands the reply back on the event.
 */
public class FavoriteHandler extends EventModule {

	public void onEventBackgroundThread(LegacyEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "favorite");
	}
}
