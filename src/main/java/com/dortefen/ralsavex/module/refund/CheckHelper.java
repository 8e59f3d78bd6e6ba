package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.event.refund.OrderInfoEvent2;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps OrderInfoEvent2 to: sends the event's values to the server's
 * "check" and hands the reply back on the event.
 */
public class CheckHelper extends EventModule {

	public void onEventBackgroundThread(OrderInfoEvent2 event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "check");
	}
}
