/*
 * Skip-button handler for LoginActivity that posts the same three events as position 2 of
 * LoginMenuCallback. It posts a CountEvent with count 2, then a RecommendSizeEvent with count 1
 * that is stored in TagRegistry.eventListener, finishes the activity, and only after that posts
 * the RecommendTokenEvent with TagRegistry.tags and count 3.
 */
package com.dortefen.ralsavex.activity;

import app.login.flow.LoginStats;
import android.view.View;

import com.dortefen.ralsavex.event.login.CountEvent;
import com.dortefen.ralsavex.event.login.base.RecommendSizeEvent;
import com.dortefen.ralsavex.event.login.base.RecommendTokenEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.utils.TagRegistry;

class LoginSkipClickListener implements View.OnClickListener {
	final LoginActivity activity;
	LoginSkipClickListener(LoginActivity target) {
		activity = target;
	}
	@Override
	public void onClick(View v) {
		CountEvent countEvent = new CountEvent();
		countEvent.setCount(2);
		EventManager.postEvent(countEvent);

		RecommendSizeEvent eventListener = new RecommendSizeEvent();
		if (LoginStats.loginType == 2) {
			eventListener.setSize(2);
		}
		TagRegistry.eventListener = eventListener;

		TagRegistry.eventListener.setCount(1);
		EventManager.postEvent(TagRegistry.eventListener);
		// Calling finish does not end this method, so the token event below is still posted.
		activity.finish();

		RecommendTokenEvent tokenEvent = new RecommendTokenEvent();
		tokenEvent.addTokens(TagRegistry.tags);
		tokenEvent.setCount(3);
		EventManager.postEvent(tokenEvent);
	}
}
