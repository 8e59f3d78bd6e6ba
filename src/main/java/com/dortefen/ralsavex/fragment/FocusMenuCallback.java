/*
 * Menu callback used when a real-name submission returns count 2 or 3: dismissing the notice puts
 * keyboard focus back on the held fragment's ID card number field, and the click-index variant
 * does nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class FocusMenuCallback implements MenuModuleCallBack {
    final RealNameAuthFragment fragment;
    FocusMenuCallback(RealNameAuthFragment fragment){
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }
	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity) {
		fragment.cardNumEdit.requestFocus();
	}
	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity, int clicked) {}
}
