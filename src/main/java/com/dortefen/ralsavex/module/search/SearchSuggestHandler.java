/*
 * Sends the typed keyword to the searchSuggest endpoint for a SearchSuggestEvent;
 * SearchSuggestResponse handles the reply. Before sending, the handler drops any pending request
 * with its tag on the queue and calls EventManager.unregister2 on itself. The queue is kept in a
 * field so that cancel can drop the request with the same tag.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.search.SearchSuggestEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索建议
 * 
 * 
 */
@Deprecated
public class SearchSuggestHandler extends EventModule {
	/**
	 * The one tag shared by the request, the drop before each send, and cancel.
	 */
	private final String tag = "search_suggest";
	private RequestQueue requestQueue;

	public SearchSuggestHandler() {
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(SearchSuggestEvent event) {
		DebugLog.log("搜索建议_start");
		if (!isFree) {
			return;
		}

		startExecute(event);

		requestQueue = event.getRequestQueue();
		// Falls back to a new queue when the event carries none.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.appContext);
		}
		// Dropping earlier requests with this tag leaves only the newest keyword's request in
		// flight on this queue.
		requestQueue.cancelAll(tag);

		EventManager.unregister2(this);
		String url = NetworkConfig.transferUrl + "searchSuggest";
		Map<String, String> params = new HashMap<>();
		// The keyword is the only parameter sent.
		params.put("inputText", event.getKeyword());

		DebugLog.log("搜索建议_params:" + params);
		ZZStringRequest request = ZZStringRequest.getRequest(url, params,
				new SearchSuggestResponse(this, SearchSuggestVo[].class, event), requestQueue, null);
		request.setTag(tag);
		requestQueue.add(request);
	}

	@Override
	protected void cancel() {
		super.cancel();
		// Only the queue kept from the last handled event is cleared.
		if (requestQueue != null) {
			requestQueue.cancelAll(tag);

		}
		DebugLog.log("搜索建议_cancel:cancel");
	}
}
