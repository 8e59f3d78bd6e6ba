/*
 * Updates the character counter for each text change that passes TextLengthFilter.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class TextChangeConsumer implements rx.functions.Action1 {
	final FeedbackFragment feedbackFragment;
	
	TextChangeConsumer(FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
		Class<Hack> hackClass = Hack.class;
	}

	public void updateCount(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
		// The counter shows the current length against 200. For example, 37 characters gives
		// "37/200", and lengths above 200 never reach this method.
		String textCount = event.text().length() + "/200";
		feedbackFragment.countView.setText(textCount);
	}

	@Override
	public void call(Object event) {
		updateCount((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
	}
	
}
