/*
 * Loads the default search-word configuration from getsearchconfigdata and attaches the parsed
 * SearchDefaultWordVo to the event. The success, error and fail callbacks all call finish(event),
 * so the event is handed back even when nothing was set on it. The queue is passed to getRequest
 * along with the listener. The request is marked cacheable before it is added.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.search.SearchDefaultWordEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;

public class SearchDefaultWordModule extends BaseModule {
	public void onEventBackgroundThread(final SearchDefaultWordEvent event) {
		if (Wormhole.check(-589142293)) {Wormhole.hook("acef300db6806cd66d25a033ad9a2531");}
		if (!isFree)
			return;

		startExecute(event);

		mUrl = Config.SERVER_URL + "getsearchconfigdata";
		RequestQueue queue = event.getRequestQueue();
		if (null == queue) {
			queue = Volley.newRequestQueue(AppUtils.context);
		}
		ZZStringRequest stringRequest = ZZStringRequest.getRequest(mUrl, null,
				new ZZStringResponse<SearchDefaultWordVo>(SearchDefaultWordVo.class) {
					@Override
					public void onSuccess(SearchDefaultWordVo vo) {
						handleDefaultWordVo(vo);
					}

					public void handleDefaultWordVo(SearchDefaultWordVo vo) {
						if (Wormhole.check(1487421544)) {Wormhole.hook("92b759bcc024d6a3f3f3f612b6211676");}
						// A null vo leaves any value already held by the event in place instead of
						// overwriting it with null.
						if (null != vo) {
							event.setSearchDefaultWordVo(vo);
						}
						finish(event);
					}

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.check(-1313325904)) {Wormhole.hook("eef15ff3f3c49242a32928b4f33014a5");}
						// Errors and failed responses set nothing, so the event keeps whatever
						// default word vo it carried before.
						finish(event);
					}

					@Override
					public void onFail(String jsonString) {
						if (Wormhole.check(95725866)) {Wormhole.hook("871fcc6e854f8dd4f782fa08660b6c2a");}
						finish(event);
					}
				}, queue, null);
				stringRequest.setShouldCache(true);
		queue.add(stringRequest);
	}

}
