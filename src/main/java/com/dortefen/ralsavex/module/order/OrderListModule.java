package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderStatusEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps OrderStatusEvent to: sends the event's values to the server's
 * "orderList" and hands the reply back on the event.
 */
public class OrderListModule extends EventModule {

	public void onEventBackgroundThread(OrderStatusEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "orderList");
	}
}
