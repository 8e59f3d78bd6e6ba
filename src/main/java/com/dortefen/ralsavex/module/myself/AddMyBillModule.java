package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.MyBillEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps MyBillEvent to: sends the event's values to the server's
 * "addMyBill" and hands the reply back on the event.
 */
public class AddMyBillModule extends EventModule {

	public void onEventBackgroundThread(MyBillEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "addMyBill");
	}
}
