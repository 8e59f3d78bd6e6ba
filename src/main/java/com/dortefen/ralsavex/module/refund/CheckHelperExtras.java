package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.event.order2.OrderDetailExtrasEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps OrderDetailExtrasEvent to: sends the event's values to the server's
 * "checkHelperExtras" and hands the reply back on the event.
 */
public class CheckHelperExtras extends EventModule {

	public void onEventBackgroundThread(OrderDetailExtrasEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "checkHelperExtras");
	}
}
