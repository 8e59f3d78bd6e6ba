package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.event.feedback.TagListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps TagListEvent to: sends the event's values to the server's
 * "checkChatBackup" and hands the reply back on the event.
 */
public class CheckChatBackupHandler extends EventModule {

	public void onEventBackgroundThread(TagListEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "checkChatBackup");
	}
}
