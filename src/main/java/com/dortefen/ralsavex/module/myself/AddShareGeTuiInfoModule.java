package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.MyFriendShareInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps MyFriendShareInfoEvent to: sends the event's values to the server's
 * "addShareGeTuiInfo" and hands the reply back on the event.
 */
public class AddShareGeTuiInfoModule extends EventModule {

	public void onEventBackgroundThread(MyFriendShareInfoEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "addShareGeTuiInfo");
	}
}
