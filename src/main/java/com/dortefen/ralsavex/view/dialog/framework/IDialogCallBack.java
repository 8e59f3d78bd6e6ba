/*
 * Listener interface with four callback overloads. Each receives the same entity, plus either
 * nothing, the params' data resource, a token string, or the window controller.
 */
package com.dortefen.ralsavex.view.dialog.framework;

import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;

public interface IDialogCallBack<T> {

	void callback(DialogCallBackEntity entity);

	void callback(DialogCallBackEntity entity, T dataResource);

	void callback(DialogCallBackEntity entity, String token);

	void callback(DialogCallBackEntity entity, IDialogController windowController);
}
