/*
 * Menu callback used after a successful real-name submission: confirming the dialog calls
 * finishHost on the held fragment to close its host, while the click-index variant ignores the
 * click.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ConfirmMenuCallback implements MenuModuleCallBack {
    final RealNameAuthFragment fragment;
	ConfirmMenuCallback(RealNameAuthFragment fragment){
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }
	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity) {
		fragment.finishHost();
	}
	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity, int clicked) {}
}
