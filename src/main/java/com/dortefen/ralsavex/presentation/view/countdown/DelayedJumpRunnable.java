/*
 * Opens SpecialActivity with the ad URL, using the fragment's current activity; AdClickAction
 * posts it with a 260 ms delay.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import com.dortefen.ralsavex.activity.SpecialActivity;

class DelayedJumpRunnable implements Runnable {
	final AdClickAction clickAction;

	DelayedJumpRunnable(AdClickAction clickAction) {this.clickAction = clickAction;}

	@Override
	public void run() {
		SpecialActivity.jumpToSpecialActivity(clickAction.subscriber.fragment.getActivity(), clickAction.adUrl);
	}
}
