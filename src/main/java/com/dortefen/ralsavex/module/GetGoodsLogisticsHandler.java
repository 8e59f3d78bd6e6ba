package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.TextQuadEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps TextQuadEvent to: sends the event's values to the server's
 * "getGoodsLogistics" and hands the reply back on the event.
 */
public class GetGoodsLogisticsHandler extends EventModule {

	public void onEventBackgroundThread(TextQuadEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getGoodsLogistics");
	}
}
