/*
 * Passes only text change events whose text is at most 200 characters long. For example, 200
 * characters pass and 201 are dropped, so the counter keeps its last value while the text is too
 * long.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class TextLengthFilter implements rx.functions.Func1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent, Boolean> {
	final FeedbackFragment feedbackFragment;
	
	TextLengthFilter(FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public Boolean call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
		return event.text().length() <= 200;
	}
	
}
