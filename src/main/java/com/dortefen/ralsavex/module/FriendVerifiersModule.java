/*
 * Fetches one page of friend verifiers for a target user from getfriendverifiers, paging by
 * pageSize and pageNum, and stores the parsed FriendVerifiersVo with a result code on the event.
 * The code is 1 when a vo was parsed and 0 when the success path delivered none. It is -1 on a
 * server failure and -2 on a network error, and those two cases also set the result to null. Every
 * path ends with finish(event).
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.FriendVerifiersEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.FriendVerifiersVo;

import java.util.HashMap;
import java.util.Map;

public class FriendVerifiersModule extends BaseModule {

	public void onEventBackgroundThread(final FriendVerifiersEvent event) {
		if (Wormhole.check(-1299754566)) {
			Wormhole.hook("d06340692ac7979791c583583b36fadb");
		}
		// Without isFree nothing is sent and the event gets no result.
		if(isFree) {
			RequestQueue queue = event.getRequestQueue();
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.context);
			}
			startExecute(event);
			String url = Config.SERVER_URL + "getfriendverifiers";
			Map<String, String> params = new HashMap<String, String>();
			params.put("toUserId", event.getToUserId());
			// Paging values are turned into strings with String.valueOf, so a page size of 20 is
			// sent as "20".
			params.put("pageSize", String.valueOf(event.getPageSize()));
			params.put("pageNum", String.valueOf(event.getPageNum()));
			queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<FriendVerifiersVo>(FriendVerifiersVo.class) {
				public void handleVerifiersResult(FriendVerifiersVo vo) {
					if (Wormhole.check(-917510357)) {
						Wormhole.hook("32fc63a3d242b42936e1502feb619e81");
					}
					if (vo == null) {
						event.setResultCode(0);
					} else {
						event.setResultCode(1);
					}
					// The vo is stored even when null, so on the success path the result and its
					// code always agree.
					event.setResult(vo);
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(944465412)) {
						Wormhole.hook("568f8d1d6cfa4e28133bf92e0e226add");
					}
					event.setResult(null);
					event.setResultCode(-2);
					finish(event);
				}

				@Override
				public void onFail(String json) {
					if (Wormhole.check(-1295008993)) {
						Wormhole.hook("a8aed620c82ba5ca5f26a1c45193cbc5");
					}
					event.setResult(null);
					event.setResultCode(-1);
					finish(event);
				}

				@Override
				public void onSuccess(FriendVerifiersVo vo) {
					handleVerifiersResult(vo);
				}
			}, queue, null));
		}
	}
}
