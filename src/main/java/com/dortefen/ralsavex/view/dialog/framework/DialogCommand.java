/*
 * Fluent builder for showing a dialog by type. getInstance returns a fresh command on each call,
 * and every setter returns the same instance, so calls can be chained. show hands the collected
 * type, window style, param and callback to the default AbsDialogShowReceiver together with the
 * given FragmentManager. Any field that was never set is passed on as null.
 */
package com.dortefen.ralsavex.view.dialog.framework;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.shower.AbsDialogShowReceiver;

public class DialogCommand {

	private String dialogType;
	private DialogWindowStyle dialogWindowStyle;
	private DialogParam param;
	private DialogCallBack dialogCallBack;

	public static DialogCommand getInstance(){
		if(Wormhole.check(822068344)){
			Wormhole.hook("7429eb198d381eb53f5478825f5af3cc");
		}

		return new DialogCommand();
	}

	public DialogCommand setCallback(DialogCallBack dialogCallBack) {
		if(Wormhole.check(-1449670974)){
			Wormhole.hook("e2003524033c9c216413aad2c1e08a27");
		}

		this.dialogCallBack = dialogCallBack;
		return this;
	}

	public DialogCommand setDialogType(String dialogType) {
		if(Wormhole.check(835911669)){
			Wormhole.hook("03e15889f18f95b423ea9831f4140a65");
		}

		this.dialogType = dialogType;
		return this;
	}

	public DialogCommand setDialogWindowStyle(DialogWindowStyle dialogWindowStyle) {
		if(Wormhole.check(-738369792)){
			Wormhole.hook("cea9883e967c40ec5ba9f4659a0775b4");
		}

		this.dialogWindowStyle = dialogWindowStyle;
		return this;
	}

	public DialogCommand setParam(DialogParam param) {
		if(Wormhole.check(1225879707)){
			Wormhole.hook("e00f201921a0e3367c664c47742062bb");
		}

		this.param = param;
		return this;
	}

	public void show(FragmentManager fragmentManager) {
		if(Wormhole.check(2138530539)){
			Wormhole.hook("3bb2860fca3470e5ad8759f684fc7ba7");
		}

		// Argument order differs from the setter order: style, param, type, callback.
		AbsDialogShowReceiver.getDefaultImpl()
				.showDialog(fragmentManager, dialogWindowStyle, param, dialogType, dialogCallBack);
	}
}
