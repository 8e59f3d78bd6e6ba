package com.dortefen.ralsavex.module.comment;

import com.dortefen.ralsavex.event.comment.QueryCheckEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps QueryCheckEvent to: sends the event's values to the server's
 * "evaluatePrivilege" and hands the reply back on the event.
 */
public class EvaluatePrivilegeModule extends EventModule {

	public void onEventBackgroundThread(QueryCheckEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "evaluatePrivilege");
	}
}
