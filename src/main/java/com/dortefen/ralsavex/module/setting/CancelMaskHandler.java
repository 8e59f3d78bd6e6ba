package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.event.feedback.MaskUserListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps MaskUserListEvent to: sends the event's values to the server's
 * "cancelMask" and hands the reply back on the event.
 */
public class CancelMaskHandler extends EventModule {

	public void onEventBackgroundThread(MaskUserListEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "cancelMask");
	}
}
