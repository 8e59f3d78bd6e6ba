package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.event.goodsdetail.GetShowGoodImageEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps GetShowGoodImageEvent to: sends the event's values to the server's
 * "getShowGoodImage" and hands the reply back on the event.
 */
public class GetShowGoodImage extends EventModule {

	public void onEventBackgroundThread(GetShowGoodImageEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getShowGoodImage");
	}
}
