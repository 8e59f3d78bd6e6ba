package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.WeixinAuthEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps WeixinAuthEvent to: sends the event's values to the server's
 * "weixinAuth" and hands the reply back on the event.
 */
public class WeixinAuthHandler extends EventModule {

	public void onEventBackgroundThread(WeixinAuthEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "weixinAuth");
	}
}
