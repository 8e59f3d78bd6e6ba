package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * Used for the submit error dialog. Both callbacks do nothing, so the form stays open for another
 * try.
 */
final class EmptyMenuCallback implements MenuModuleCallBack {
	final LogisticsNumberFragment owner;

	EmptyMenuCallback(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity) {
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
	}
}
