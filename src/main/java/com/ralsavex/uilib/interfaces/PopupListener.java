/*
 * Callback pair that is told when a popup is shown and when it is hidden.
 */
package com.ralsavex.uilib.interfaces;

public interface PopupListener {

	void onPopupShown();

	void onPopupHidden();
}
