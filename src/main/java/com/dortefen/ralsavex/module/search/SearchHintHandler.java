/*
 * Requests the search box hint for a SearchHintEvent from the getTitleInformation endpoint,
 * passing the event's extras as parameters. SearchHintResponse sets the hint, falling back to
 * resource strings when needed, and calls finish.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.search.SearchHintEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchHintVo;

import java.util.Map;

public class SearchHintHandler extends EventModule {
	public SearchHintHandler() {
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(SearchHintEvent event) {
		if (!isFree) {
			return;
		}
		startExecute(event);
		mUrl = NetworkConfig.transferUrl + "getTitleInformation";
		Map<String, String> params = event.getExtras();
		RequestQueue requestQueue = event.getRequestQueue();
		// Falls back to a new queue when the event carries none.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.appContext);
		}
		ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new SearchHintResponse(this, SearchHintVo.class,event), requestQueue, null);
		// With caching enabled, Volley may answer a repeated hint request from its cache.
		request.setShouldCache(true);
		requestQueue.add(request);
	}
}
