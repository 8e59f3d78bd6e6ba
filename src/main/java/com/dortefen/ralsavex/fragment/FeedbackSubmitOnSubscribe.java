/*
 * Sends one feedback request for each subscriber. It joins the uploaded picture urls, builds a
 * parameter map with the content and optional pictures, and queues a request to the advice
 * endpoint. FeedbackResponse then routes the reply to the subscriber.
 */
package com.dortefen.ralsavex.fragment;

import android.text.TextUtils;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import java.util.HashMap;

import rx.Observable;

class FeedbackSubmitOnSubscribe implements Observable.OnSubscribe {
	final FeedbackFragment feedbackFragment;
	
	FeedbackSubmitOnSubscribe(FeedbackFragment feedbackFragment) {
		this.feedbackFragment = feedbackFragment;
		Class<Hack> hackClass = Hack.class;
	}

	public void sendFeedback(rx.Subscriber<? super Object> subscriber) {
		HashMap map = new HashMap(2);
		// The joined urls are stored on the fragment so FeedbackSubscriber can copy them later. An
		// empty result leaves pics out of the map.
		feedbackFragment.pictureUrls = feedbackFragment.joinUploadedUrls();
		if (!TextUtils.isEmpty(feedbackFragment.pictureUrls)) {
			map.put("pics", feedbackFragment.pictureUrls);
		}
		RequestQueue queue = feedbackFragment.getRequestQueue();
		// When the fragment supplies no queue, a new one is built from the application context.
		if (queue == null) {
			queue = Volley.newRequestQueue(AppUtils.context);
		}
		// content was captured by SubmitClickConsumer and is sent untrimmed.
		map.put("content", feedbackFragment.content);
		ZZStringRequest request = ZZStringRequest.getRequest(NetworkConfig.transferUrl + "advice", map, new FeedbackResponse(this, UserFeedBackVo.class, subscriber), queue, null);
		// The method returns at once, and the subscriber is signalled later from the
		// FeedbackResponse callbacks.
		queue.add(request);
	}

	@Override
	public void call(Object t) {
		sendFeedback((rx.Subscriber<? super Object>) t);
	}
	
}
