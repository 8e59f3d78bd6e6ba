/*
 * Shows the soft keyboard for the feedback text field. FeedbackFragment.onStart posts this
 * runnable with a 500 ms delay.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;

class ShowKeyboardRunnable implements Runnable {
	final FeedbackFragment feedbackFragment;
	
	ShowKeyboardRunnable(FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void run() {
		KeyboardUtils.showKeyboard(feedbackFragment.contentEdit);
	}
	
}
