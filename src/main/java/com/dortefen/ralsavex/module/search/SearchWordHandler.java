/*
 * Fetches the hot search words or the search history, or clears the history, as chosen by the
 * first token on a SearchWordsEvent. Success replies go to SearchWordResponseListener, which
 * parses by the same token. Errors go to SearchWordErrorListener. Both of them finish the event.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.SearchWordsEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;

/**
 * 获取热词事件处理
 * 
 * 
 */
public class SearchWordHandler extends EventModule {
	public SearchWordHandler() {
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(SearchWordsEvent event) {
		if (!isFree) {
			return;
		}
		startExecute(event);
		// Only the first token is read, so the token list must hold at least one entry.
		String token = event.getToken().get(0);

		String url = null;
		if ("hot".equals(token)) {
			url = NetworkConfig.transferUrl + "getSearchHotWord";
		} else if ("history".equals(token)) {
			url = NetworkConfig.transferUrl + "getSearchRecord";
		} else if ("clear_history".equals(token)) {
			url = NetworkConfig.transferUrl + "clearSearchRecord";
		}

		DebugLog.log("toke = [" + token + "]");
		RequestQueue requestQueue = event.getRequestQueue();
		// Falls back to a new queue when the event carries none.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.appContext);
		}

		// This overload takes a plain listener and an error listener and no queue; the request is
		// added to the queue resolved above.
		ZZStringRequest request = ZZStringRequest.getRequest(url, null, new SearchWordResponseListener(this, token, event),
				new SearchWordErrorListener(this, event));
		requestQueue.add(request);

	}
}
