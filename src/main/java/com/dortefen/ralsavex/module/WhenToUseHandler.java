package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.IFlagEvent2;
import com.dortefen.ralsavex.framework.bus.EventModule;

/**
 * Module that EventModuleRegistry maps IFlagEvent2 to: sends the event's values to the server's
 * "whenToUse" and hands the reply back on the event.
 */
public class WhenToUseHandler extends EventModule {

	public void onEventBackgroundThread(IFlagEvent2 event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "whenToUse");
	}
}
