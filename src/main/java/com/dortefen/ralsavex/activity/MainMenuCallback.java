/*
 * Sends menu clicks from the main screen to tracking under the "pageActive" category. The entity's
 * position picks the event, and a null entity sends nothing.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * 菜单点击回调，按点击位置上报埋点
 */
class MainMenuCallback implements MenuModuleCallBack {

	final MainActivity activity;

	MainMenuCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callback(MenuCallbackEntity entity) {

		if (entity != null) {
			// Position -1 is tracked as a close click and 1 as a normal click; any other position,
			// such as 0, sends no event.
			if (entity.getPosition() == -1) {
				LegoUtils.trackEvent("pageActive", "activeClickClose");
			} else if(entity.getPosition() == 1){
				LegoUtils.trackEvent("pageActive", "activeClick");
			}
		}
	}

	@Override
	public void callback(MenuCallbackEntity entity, int from) {

	}
}
