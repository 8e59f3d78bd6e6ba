package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.BillBoardsEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps BillBoardsEvent to: sends the event's values to the server's
 * "billBoards" and hands the reply back on the event.
 */
public class BillBoardsModule extends EventModule {

	public void onEventBackgroundThread(BillBoardsEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "billBoards");
	}
}
