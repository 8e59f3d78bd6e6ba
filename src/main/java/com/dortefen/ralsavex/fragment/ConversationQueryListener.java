/*
 * Listener for the message center's conversation query. A successful load logs whether the
 * fragment is visible and always refreshes the left message view.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.bangbang.im.sdk.core.chat.ConversationListener;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

import java.util.List;

class ConversationQueryListener implements ConversationListener{
	final MessageCenterFragment fragment;
	ConversationQueryListener(MessageCenterFragment fragment) {
		this.fragment = fragment;
		Class<Hack> hackClass = Hack.class;
	}
	@Override
	public void onConversationsLoaded(List conversations) {
		Logger.log(fragment.TAG, "updateConversation onQueryConversationSucceed " + fragment.isFragmentVisible());
		fragment.refreshLeftMsg();
	}

	@Override
	public void onConversationError(int errorCode) {
		Logger.log(fragment.TAG, "updateConversation onQueryConversationError " + errorCode);
		if (fragment.isFragmentVisible()) {
			fragment.refreshLeftMsg();
		} else {
			fragment.needLoad[1] = true;
		}
	}
}
