package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.OrderTradeEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps OrderTradeEvent to: sends the event's values to the server's
 * "refundRecord" and hands the reply back on the event.
 */
public class RefundRecordHandler extends EventModule {

	public void onEventBackgroundThread(OrderTradeEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "refundRecord");
	}
}
