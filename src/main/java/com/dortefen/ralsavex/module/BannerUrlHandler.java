package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.ResultEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps ResultEvent to: sends the event's values to the server's
 * "bannerUrl" and hands the reply back on the event.
 */
public class BannerUrlHandler extends EventModule {

	public void onEventBackgroundThread(ResultEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "bannerUrl");
	}
}
