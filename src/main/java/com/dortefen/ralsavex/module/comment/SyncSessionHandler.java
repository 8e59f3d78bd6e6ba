package com.dortefen.ralsavex.module.comment;

import com.dortefen.ralsavex.event.comment.SyncSessionEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps SyncSessionEvent to: sends the event's values to the server's
 * "syncSession" and hands the reply back on the event.
 */
public class SyncSessionHandler extends EventModule {

	public void onEventBackgroundThread(SyncSessionEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "syncSession");
	}
}
