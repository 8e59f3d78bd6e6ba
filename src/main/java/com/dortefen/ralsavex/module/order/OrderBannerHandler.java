package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderBannerEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps OrderBannerEvent to: sends the event's values to the server's
 * "orderBanner" and hands the reply back on the event.
 */
public class OrderBannerHandler extends EventModule {

	public void onEventBackgroundThread(OrderBannerEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "orderBanner");
	}
}
