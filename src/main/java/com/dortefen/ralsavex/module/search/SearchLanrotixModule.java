/*
 * Searches groups by keyword with paging through searchgroup and reports a list plus a result code
 * on the event. Code 1 means a non-empty group list and 0 an empty or missing list. Code -1 means
 * a failed response and -2 a network error; for 0, -1 and -2 the list is null. Unlike the other
 * modules, it delivers through event.callBackToMainThread() followed by endExecute() rather than
 * finish(event). Before queuing, it cancels queued requests tagged with the same url.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.search.SearchLanrotixEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.search.SearchLanrotixVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索圈子
 */
public class SearchLanrotixModule extends BaseModule {
	
	private static final String TAG = SearchLanrotixModule.class.getSimpleName();

	public void onEventBackgroundThread(final SearchLanrotixEvent event) {
		if (Wormhole.check(1030518870)) {Wormhole.hook("36e1aea37a577630ca252e9aaa90b5cf");}
		if (!isFree)
			return;
		startExecute(event);

		mUrl = Config.SERVER_URL + "searchgroup";
		RequestQueue queue = event.getRequestQueue();
		if (null == queue) {
			queue = Volley.newRequestQueue(AppUtils.context);
		}
		// The new request is tagged with mUrl below, so this call targets earlier searchgroup
		// requests still in the queue before the new keyword is sent.
		queue.cancelAll(mUrl);
		Map<String , String> params = new HashMap<String , String>();
		// Page number and size are sent as decimal strings, e.g. page 2 with size 20 gives pagenum
		// "2" and pagesize "20".
		params.put("pagenum", String.valueOf(event.getPageNum()));
		params.put("pagesize", String.valueOf(event.getPageSize()));
		params.put("keyword", event.getKeyword());
		ZZStringRequest stringRequest = ZZStringRequest.getRequest(mUrl, params,
				new ZZStringResponse<SearchLanrotixVo>(SearchLanrotixVo.class) {

					@Override
					public void onSuccess(SearchLanrotixVo vo) {
						handleLanrotixVo(vo);
					}

					public void handleLanrotixVo(SearchLanrotixVo vo) {
						if (Wormhole.check(-4773083)) {Wormhole.hook("06f9c160ffd7345092dee832b8c64ba3");}
						// A null vo and an empty group list are treated alike and both map to
						// result code 0.
						if (null != vo && !ListUtils.isEmpty(vo.getGroupList())) {
							event.setResult(vo.getGroupList());
							event.setResultCode(1);
						}else {
							event.setResult(null);
							event.setResultCode(0);
						}
						// The main-thread callback is made before endExecute on every path, so the
						// receiver sees the result first.
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.check(1512861186)) {Wormhole.hook("eb2de1a1419013d446cee1126c0ecd96");}
						event.setResult(null);
						event.setResultCode(-2);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onFail(String jsonString) {
						if (Wormhole.check(-1730108320)) {Wormhole.hook("605dab25ef1f989b85b1ce1f97cbf902");}
						event.setResult(null);
						event.setResultCode(-1);
						event.callBackToMainThread();
						endExecute();
					}
		}, queue, null);
		stringRequest.setTag(mUrl);
		queue.add(stringRequest);
	}
}
