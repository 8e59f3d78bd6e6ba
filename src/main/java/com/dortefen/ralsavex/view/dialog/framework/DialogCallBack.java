/*
 * Adapter for IDialogCallBack whose four overloads all do nothing beyond the Wormhole check.
 * Listeners subclass it and override only the notifications they care about. BaseDialog calls
 * every overload for each action, so any overload left alone is simply ignored.
 */
package com.dortefen.ralsavex.view.dialog.framework;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;

public abstract class DialogCallBack<T> implements IDialogCallBack<T> {

	@Override
	public void callback(DialogCallBackEntity entity) {
		if(Wormhole.check(85488414)){
			Wormhole.hook("b931a429335e1baf47e0f898e5a26f70");
		}

	}

	@Override
	public void callback(DialogCallBackEntity entity, String objStr) {
		if(Wormhole.check(2137208323)){
			Wormhole.hook("4d0fe521ece89691949378b9ea4cf875");
		}

	}

	@Override
	public void callback(DialogCallBackEntity entity, T dataResource) {
		if(Wormhole.check(-2005849328)){
			Wormhole.hook("2e5419b59a379fec8239581f6da2c9dc");
		}

	}

	@Override
	public void callback(DialogCallBackEntity entity, IDialogController windowController) {
		if(Wormhole.check(1137381107)){
			Wormhole.hook("907db2a7b152e99d7a312fee59c31e60");
		}

	}

}
