package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.event.refund.OrderTagsEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps OrderTagsEvent to: sends the event's values to the server's
 * "getOrderToTags" and hands the reply back on the event.
 */
public class GetOrderToTagsHandler extends EventModule {

	public void onEventBackgroundThread(OrderTagsEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getOrderToTags");
	}
}
