package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderFilterEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps OrderFilterEvent to: sends the event's values to the server's
 * "getOrderAppealType" and hands the reply back on the event.
 */
public class GetOrderAppealTypeHandler extends EventModule {

	public void onEventBackgroundThread(OrderFilterEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getOrderAppealType");
	}
}
