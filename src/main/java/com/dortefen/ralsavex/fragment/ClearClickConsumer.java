/*
 * Closes the feedback screen when the clear control is clicked. RxView delivers each click to
 * call, which casts the payload-less event to Void and forwards it to finishHost.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

class ClearClickConsumer implements rx.functions.Action1 {
	final FeedbackFragment feedbackFragment;
	
	ClearClickConsumer(FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
		Class<Hack> hackClass = Hack.class;
	}

	public void onClearClick(Void event) {
		feedbackFragment.finishHost();
	}

	@Override
	public void call(Object event) {
		onClearClick((Void) event);
	}
	
}
