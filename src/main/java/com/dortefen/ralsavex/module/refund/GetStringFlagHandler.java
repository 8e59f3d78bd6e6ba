package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.event.order2.RefundValueEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps RefundValueEvent to: sends the event's values to the server's
 * "getStringFlag" and hands the reply back on the event.
 */
public class GetStringFlagHandler extends EventModule {

	public void onEventBackgroundThread(RefundValueEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getStringFlag");
	}
}
