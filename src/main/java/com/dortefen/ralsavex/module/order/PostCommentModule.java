package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.event.order.CommentLabelEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps CommentLabelEvent to: sends the event's values to the server's
 * "postComment" and hands the reply back on the event.
 */
public class PostCommentModule extends EventModule {

	public void onEventBackgroundThread(CommentLabelEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		RegistryModuleRequest.send(this, event, "postComment");
	}
}
