/*
 * Menu callback for LoginActivity that acts only on position 2 and ignores every other position as
 * well as the two-argument callback. In order, it posts a CountEvent with count 2, then a
 * RecommendSizeEvent with count 1 that is also kept in TagRegistry.eventListener, then a
 * RecommendTokenEvent holding TagRegistry.tags with count 3, and finally finishes the activity.
 */
package com.dortefen.ralsavex.activity;

import app.login.flow.LoginStats;
import com.dortefen.ralsavex.event.login.CountEvent;
import com.dortefen.ralsavex.event.login.base.RecommendSizeEvent;
import com.dortefen.ralsavex.event.login.base.RecommendTokenEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.utils.TagRegistry;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class LoginMenuCallback implements MenuModuleCallBack {
	final LoginActivity activity;
	LoginMenuCallback(LoginActivity target) {
		activity = target;
	}
	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity) {
		switch (menuCallbackEntity.getPosition()) {
			case 2:
				CountEvent countEvent = new CountEvent();
				countEvent.setCount(2);
				EventManager.postEvent(countEvent);

				RecommendSizeEvent eventListener = new RecommendSizeEvent();
				// The size is set only for loginType 2; for any other type the event keeps
				// whatever size it was created with.
				if (LoginStats.loginType == 2) {
					eventListener.setSize(2);
				}
				TagRegistry.eventListener = eventListener;

				TagRegistry.eventListener.setCount(1);
				EventManager.postEvent(TagRegistry.eventListener);

				RecommendTokenEvent tokenEvent = new RecommendTokenEvent();
				tokenEvent.addTokens(TagRegistry.tags);
				tokenEvent.setCount(3);
				EventManager.postEvent(tokenEvent);
				activity.finish();
				break;
		}
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity, int position) {

	}
}
