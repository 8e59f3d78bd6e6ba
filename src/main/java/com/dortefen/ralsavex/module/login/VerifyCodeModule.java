package com.dortefen.ralsavex.module.login;

import com.dortefen.ralsavex.event.login.VerifyCodeEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps VerifyCodeEvent to: sends the event's values to the server's
 * "verifyCode" and hands the reply back on the event.
 */
public class VerifyCodeModule extends EventModule {

	public void onEventBackgroundThread(VerifyCodeEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "verifyCode");
	}
}
