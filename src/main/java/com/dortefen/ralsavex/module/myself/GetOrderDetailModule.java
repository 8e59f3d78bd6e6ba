package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.myself.MyOrderDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps MyOrderDetailEvent to: sends the event's values to the server's
 * "getOrderDetail" and hands the reply back on the event.
 */
public class GetOrderDetailModule extends EventModule {

	public void onEventBackgroundThread(MyOrderDetailEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getOrderDetail");
	}
}
