package com.dortefen.ralsavex.module.login;

import com.dortefen.ralsavex.event.login.CaptchaEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps CaptchaEvent to: sends the event's values to the server's
 * "captcha" and hands the reply back on the event.
 */
public class CaptchaModule extends EventModule {

	public void onEventBackgroundThread(CaptchaEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "captcha");
	}
}
