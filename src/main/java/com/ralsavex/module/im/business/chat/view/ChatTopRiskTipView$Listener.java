/*
 * Callback reporting the tip trigger's checked state when it is clicked.
 */
package com.ralsavex.module.im.business.chat.view;

public interface ChatTopRiskTipView$Listener {
	void onClickTipTrigger(boolean isChecked);
}
