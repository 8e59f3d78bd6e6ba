package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.event.user.ITextFlagEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps ITextFlagEvent to: sends the event's values to the server's
 * "modifyNickname" and hands the reply back on the event.
 */
public class ModifyNicknameHandler extends EventModule {

	public void onEventBackgroundThread(ITextFlagEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "modifyNickname");
	}
}
