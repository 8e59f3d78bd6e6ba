package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.StringListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps StringListEvent to: sends the event's values to the server's
 * "addReportUser" and hands the reply back on the event.
 */
public class AddReportUserModule extends EventModule {

	public void onEventBackgroundThread(StringListEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "addReportUser");
	}
}
