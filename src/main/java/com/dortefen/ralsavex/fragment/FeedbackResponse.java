/*
 * Adapts the request callbacks to an Rx subscriber. A parsed UserFeedBackVo is emitted and the
 * stream then completes. A failure payload becomes an Exception carrying that text, and a Volley
 * error is passed on unchanged.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

class FeedbackResponse extends ZZStringResponse {
	final FeedbackSubmitOnSubscribe submitOnSubscribe;
	final rx.Subscriber subscriber;

	FeedbackResponse(FeedbackSubmitOnSubscribe submitOnSubscribe, Class responseCls, rx.Subscriber subscriber) {
		super(responseCls);
		this.submitOnSubscribe = submitOnSubscribe;
		this.subscriber = subscriber;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onSuccess(Object result) {
		deliverResult((UserFeedBackVo) result);
	}

	public void deliverResult(UserFeedBackVo vo) {
		// onNext must come before onCompleted, because FeedbackSubscriber posts its event in
		// onNext and closes the screen in onCompleted.
		subscriber.onNext(vo);
		subscriber.onCompleted();
	}

	@Override
	public void onFail(String jsonStr) {
		subscriber.onError(new Exception(jsonStr));
	}

	@Override
	public void onError(VolleyError error) {
		subscriber.onError(error);
	}
	
}
