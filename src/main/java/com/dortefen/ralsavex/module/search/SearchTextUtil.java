package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.SearchWordsEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps SearchWordsEvent to: sends the event's values to the server's
 * "searchTextUtil" and hands the reply back on the event.
 */
public class SearchTextUtil extends EventModule {

	public void onEventBackgroundThread(SearchWordsEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "searchTextUtil");
	}
}
