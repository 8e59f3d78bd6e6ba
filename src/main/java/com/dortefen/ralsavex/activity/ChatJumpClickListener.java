/*
 * On click, opens SpecialActivity with the target id, name and source time captured at
 * construction, passing false as the last flag.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class ChatJumpClickListener implements View.OnClickListener {
    final ChatActivity activity;
    final String targetId;
    final String targetName;
    final long sourceTime;
    ChatJumpClickListener(ChatActivity activity, String targetId, String targetName, long sourceTime) {
        this.activity = activity;
        this.targetId = targetId;
        this.targetName = targetName;
        this.sourceTime = sourceTime;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

	@Override
	public void onClick(View v) {
		SpecialActivity.jumpToSpecialActivity(activity, targetId, targetName, sourceTime, false);
        // Runs only after the jump has been started, so the badge is removed from the chat screen
        // as it is left behind.
        activity.removeAuthBadge();
	}

}
