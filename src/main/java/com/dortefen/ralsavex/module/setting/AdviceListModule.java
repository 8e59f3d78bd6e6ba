/*
 * Fetches the feedback list in the background when a FeedBackListEvent arrives. The handler skips
 * the event unless isFree is true, calls startExecute, and queues a request whose
 * AdviceListResponse stores the parsed UserFeedBackVo[] on the same event and then calls finish on
 * this module.
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.feedback.FeedBackListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取意见反馈列表
 *
 */
public class AdviceListModule extends EventModule {
	private static final String listUrl = NetworkConfig.transferUrl + "getadvice";

	public void onEventBackgroundThread(final FeedBackListEvent event) {
		if (!isFree) {
			return;
		}
		startExecute(event);

		RequestQueue queue = event.getRequestQueue();
		// The event's own queue is used when it has one; otherwise a new queue is built from the
		// application context for this request alone.
		if(null == queue) queue = Volley.newRequestQueue(AppUtils.getContext());

		queue.add(ZZStringRequest.getRequest(listUrl,
						 buildParams(event),
						 new AdviceListResponse(this, UserFeedBackVo[].class, event), queue, null));
	}

	private Map<String, String> buildParams(FeedBackListEvent event) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ts", event.getTitle());
		params.put("pageSize", event.getContent());
		return params;
	}

}
