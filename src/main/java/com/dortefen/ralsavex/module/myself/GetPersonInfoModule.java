package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.myself.HomePageEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps HomePageEvent to: sends the event's values to the server's
 * "getPersonInfo" and hands the reply back on the event.
 */
public class GetPersonInfoModule extends EventModule {

	public void onEventBackgroundThread(HomePageEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getPersonInfo");
	}
}
