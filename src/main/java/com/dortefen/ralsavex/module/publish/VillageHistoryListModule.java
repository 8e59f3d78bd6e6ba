package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.VillageHistoryListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps VillageHistoryListEvent to: sends the event's values to the server's
 * "villageHistoryList" and hands the reply back on the event.
 */
public class VillageHistoryListModule extends EventModule {

	public void onEventBackgroundThread(VillageHistoryListEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "villageHistoryList");
	}
}
