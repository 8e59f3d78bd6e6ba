package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

/**
 * Used for the submit error dialog of LogisticsNumberFragment and the recommend tip of
 * PublishSuccessFragment. Both callbacks do nothing, so the form stays open for another try and
 * picking either option of the tip has no effect.
 */
final class EmptyMenuCallback implements MenuModuleCallBack {
	/** The fragment that shows the dialog: a LogisticsNumberFragment or a PublishSuccessFragment. */
	final Object owner;

	EmptyMenuCallback(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	EmptyMenuCallback(PublishSuccessFragment owner) {
		this.owner = owner;
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity) {
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
	}
}
