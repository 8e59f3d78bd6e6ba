/*
 * Listener for the last intro page's button; it starts the countdown once, and the adClicked check
 * makes any later tap do nothing.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
	final LaunchFragment fragment;

	ButtonClickListener(LaunchFragment fragment) {this.fragment = fragment;}

	@Override
	public void onClick(View v) {
		if (fragment.adClicked) {
			return;
		}

		fragment.adClicked = true;
		fragment.startCountdown();
	}
}
