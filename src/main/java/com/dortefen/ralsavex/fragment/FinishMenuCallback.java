/*
 * Closes the host activity of a LogisticsNumberFragment when either menu callback fires, whatever
 * entry or index it reports.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

final class FinishMenuCallback implements MenuModuleCallBack {
	final LogisticsNumberFragment owner;

	FinishMenuCallback(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity) {
		// isAdded guards getActivity, which returns null once the fragment is detached, so a late
		// callback does nothing instead of failing.
		if (owner.isAdded()) {
			owner.getActivity().finish();
		}
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
		if (owner.isAdded()) {
			owner.getActivity().finish();
		}
	}
}
