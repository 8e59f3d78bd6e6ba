/*
 * Handles the outcome of a feedback submission on the main thread. onNext logs the reply and posts
 * a FeedBackTimeEvent with the reply's text and time, plus a local UserFeedBackVo built from what
 * was just sent. onCompleted clears the busy state, shows a message and closes the screen. onError
 * clears the busy state, logs the error and shows a message, leaving the form open.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.event.feedback.FeedBackTimeEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import rx.Observer;

class FeedbackSubscriber implements Observer<Object> {
	final FeedbackFragment feedbackFragment;
	
	FeedbackSubscriber(FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onCompleted() {
		feedbackFragment.setOnBusy(false);
		Crouton.makeText("\u63d0\u4ea4\u6210\u529f", Style.INFO).show();
		feedbackFragment.finishHost();
	}

	@Override
	public void onError(Throwable e) {
		feedbackFragment.setOnBusy(false);
		DebugLog.log(e);
		Crouton.makeText("\u63d0\u4ea4\u5931\u8d25\u8bf7\u91cd\u8bd5", Style.FAIL).show();
	}

	@Override
	public void onNext(Object t) {
		DebugLog.log(t.toString());
		FeedBackTimeEvent event = new FeedBackTimeEvent();
		event.setReason(((UserFeedBackVo) t).getText());
		event.setTime(((UserFeedBackVo) t).getTime());
		UserFeedBackVo vo = new UserFeedBackVo();
		// The local record uses the device clock and is marked not received. pics holds whatever
		// sendFeedback stored, which may be empty when no picture was uploaded.
		vo.setTime(System.currentTimeMillis());
		vo.setIsrecrived(false);
		vo.setPics(feedbackFragment.pictureUrls);
		vo.setText(feedbackFragment.content);
		event.setFeedBack(vo);
		EventManager.postEvent(event);
	}
	
}
