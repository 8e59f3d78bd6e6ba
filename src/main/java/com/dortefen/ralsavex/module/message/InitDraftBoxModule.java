package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.event.message.InitDraftBoxEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.utils.chat.ChatDraftUtils;

/**
 * Loads the stored chat drafts into ChatDraftUtils off the main thread; ChatDraftUtils.init posts
 * the event that starts it.
 */
public class InitDraftBoxModule extends BaseModule {

	public void onEventBackgroundThread(final InitDraftBoxEvent event) {
		startExecute(event);
		ChatDraftUtils.getInstance().initData();
		finish(event);
	}
}
