package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.MyFriendSettingEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps MyFriendSettingEvent to: sends the event's values to the server's
 * "addBlockFriendList" and hands the reply back on the event.
 */
public class AddBlockFriendList extends EventModule {

	public void onEventBackgroundThread(MyFriendSettingEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "addBlockFriendList");
	}
}
