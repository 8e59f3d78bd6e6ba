/*
 * Skip tap on the countdown view: it sets adClicked, so the next timer tick passes once the
 * presenter's state is ready.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

class ProgressClickAction implements rx.functions.Action1 {
	final LaunchFragment fragment;

	ProgressClickAction(LaunchFragment fragment) {this.fragment = fragment;}

	@Override
	public void call(Object o) {
		onProgressClicked((Void) o);
	}

	public void onProgressClicked(Void aVoid) {
		fragment.adClicked = true;
	}
}
