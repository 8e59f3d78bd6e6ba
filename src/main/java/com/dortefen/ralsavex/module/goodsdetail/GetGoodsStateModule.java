package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.event.goodsdetail.GoodsStateEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps GoodsStateEvent to: sends the event's values to the server's
 * "getGoodsState" and hands the reply back on the event.
 */
public class GetGoodsStateModule extends EventModule {

	public void onEventBackgroundThread(GoodsStateEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "getGoodsState");
	}
}
