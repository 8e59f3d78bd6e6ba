package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.search.CateListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps CateListEvent to: sends the event's values to the server's
 * "cateList" and hands the reply back on the event.
 */
public class CateListHandler extends EventModule {

	public void onEventBackgroundThread(CateListEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "cateList");
	}
}
