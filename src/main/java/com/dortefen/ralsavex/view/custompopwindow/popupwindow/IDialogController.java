/*
 * Closes a dialog; the caller passes a Runnable named beforeClose.
 */
package com.dortefen.ralsavex.view.custompopwindow.popupwindow;

public interface IDialogController {
	public void close(Runnable beforeClose);
}
