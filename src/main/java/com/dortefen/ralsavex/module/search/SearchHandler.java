/*
 * Sends a search request for a SearchResultEvent. The event's status chooses the endpoint, and
 * whether that status is 2 chooses the response parser. Each request is tagged with the event
 * class name. Its queue is kept in the requestQueue field so that cancel can drop searches still
 * in flight. The response classes later call finish with the filled event.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.search.SearchResultEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchResultVoV2;

import java.util.Map;

public class SearchHandler extends EventModule {

	/**
	 * Holds the queue of the most recent search so that cancel can reach it; each handled event
	 * replaces it.
	 */
	private RequestQueue requestQueue;

	public SearchHandler() {
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(SearchResultEvent event) {
		if (!isFree) {
			return;
		}

		startExecute(event);
		int type = event.getStatus();
		setSearchUrl(type);
		Map<String, String> params = event.getExtras();
		requestQueue = event.getRequestQueue();
		// Falls back to a new queue when the event carries none.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.appContext);
		}
		DebugLog.log("搜索地址_url：" + mUrl);
		DebugLog.log("搜索参数_params：" + params);
		ZZStringRequest request = null;
		// Status 2 expects a bare array and uses SearchResultResponse; every other status expects
		// one SearchResultVoV2 object.
		if (type == 2) {
			request = ZZStringRequest.getRequest(mUrl, params, new SearchResultResponse(this, SearchResultVo[].class, event), requestQueue, null);
		} else {
			request = ZZStringRequest.getRequest(mUrl, params, new SearchResultV2Response(this, SearchResultVoV2.class, event), requestQueue, null);
		}

		// cancel matches on this shared tag, so search requests from both parsers are dropped
		// together.
		request.setTag(SearchResultEvent.class.getCanonicalName());
		requestQueue.add(request);
	}

	/**
	 * 根据搜索类型，设置访问地址
	 * 
	 * @param type
	 *            搜索类型
	 */
	private void setSearchUrl(int type) {
		// Statuses 1 and 3 share one endpoint. Any other unknown status, for example 7, is logged
		// and falls back to the search endpoint.
		if (type == 0) {
			this.mUrl = NetworkConfig.transferUrl + "search";
		} else if (type == 1) {
			this.mUrl = NetworkConfig.transferUrl + "getCateInfoList";
		} else if (type == 2) {
			this.mUrl = NetworkConfig.transferUrl + "getInfosByVillageId";
		} else if (type == 3) {
			this.mUrl = NetworkConfig.transferUrl + "getCateInfoList";
		} else {
			DebugLog.log("---------------缺少搜索类型-------------");
			this.mUrl = NetworkConfig.transferUrl + "search";
		}
	}

	@Override
	protected void cancel() {
		super.cancel();
		if (requestQueue != null) {
			requestQueue.cancelAll(SearchResultEvent.class.getCanonicalName());

		}
		DebugLog.log("取消搜索请求一次");
	}
}
