package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class TextLengthFilter implements rx.b.g<com.jakewharton.rxbinding.b.b, Boolean> {
	final FeedbackFragment feedbackFragment;
	
	TextLengthFilter(FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public Boolean a(com.jakewharton.rxbinding.b.b event) {
		return event.a().length() <= 200;
	}
	
}
