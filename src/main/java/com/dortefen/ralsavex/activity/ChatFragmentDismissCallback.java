/*
 * Handles a fragment's finish callback for the chat activity by running fragment-manager calls
 * that pass its guide popup, then dropping that popup.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.fragment.OnFinishCallback;
import com.dortefen.ralsavex.hackdex.Hack;

class ChatFragmentDismissCallback implements OnFinishCallback {

	final ChatActivity chatActivity;
	
	ChatFragmentDismissCallback(ChatActivity activity) {
		this.chatActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onFinished() {
		chatActivity.getSupportFragmentManager().c();
		chatActivity.getSupportFragmentManager().a()
			.a(chatActivity.guidePopup)
			.b();
		// Nulled last, because the chain above still reads it.
		chatActivity.guidePopup = null;
	}
}
