/*
 * Handles a throttled submit click. It reads the text field into FeedbackFragment.content, rejects
 * blank text, and otherwise hides the keyboard, marks the fragment busy and starts the picture
 * upload.
 */
package com.dortefen.ralsavex.fragment;

import android.text.TextUtils;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;

class SubmitClickConsumer implements rx.functions.Action1 {
	final FeedbackFragment feedbackFragment;
	
	SubmitClickConsumer(FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
		Class<Hack> hackClass = Hack.class;
	}

	public void onSubmitClick(Void event) {
		feedbackFragment.content = feedbackFragment.contentEdit.getText().toString();
		// Text made only of whitespace counts as empty. The check shows a message and leaves the
		// busy state and keyboard untouched, so the user can keep editing.
		if (TextUtils.isEmpty(feedbackFragment.content) || feedbackFragment.content.trim().isEmpty()) {
			Crouton.makeText("\u53cd\u9988\u4e0d\u80fd\u4e3a\u7a7a", Style.INFO).show();
			return;
		}
		KeyboardUtils.hideKeyboard(feedbackFragment.contentEdit);
		// Busy is set before the upload starts, and FeedbackSubscriber clears it on completion or
		// on error.
		feedbackFragment.setOnBusy(true);
		feedbackFragment.uploadPictures();
	}

	@Override
	public void call(Object event) {
		onSubmitClick((Void) event);
	}
	
}
