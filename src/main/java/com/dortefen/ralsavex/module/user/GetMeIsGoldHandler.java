package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.event.user.IFlagEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps IFlagEvent to: sends the event's values to the server's
 * "getMeIsGold" and hands the reply back on the event.
 */
public class GetMeIsGoldHandler extends EventModule {

	public void onEventBackgroundThread(IFlagEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getMeIsGold");
	}
}
