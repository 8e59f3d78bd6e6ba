/*
 * Click handler that, on any click, opens the feedback screen by passing its HelpCenterActivity to
 * UserFeedBackActivity.jumpToFeedBackActivity.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

class HelpFeedbackClickListener implements View.OnClickListener {
	final HelpCenterActivity activity;
	HelpFeedbackClickListener(HelpCenterActivity target) {
		activity = target;
	}
	@Override
	public void onClick(View v) {
		UserFeedBackActivity.jumpToFeedBackActivity(activity);
	}
}
