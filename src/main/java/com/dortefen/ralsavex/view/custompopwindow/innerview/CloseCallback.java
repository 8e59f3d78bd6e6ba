/*
 * Single callback, clickBlack(), that takes no arguments and returns nothing.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview;

public interface CloseCallback {
	public void clickBlack();
}
