/*
 * Fetches suggested category keywords with no parameters and returns them through the event's
 * result. Both failure paths set the inherited error message and clear the result to null, so the
 * caller sees no result even if the event held one before. On success, a non-null body becomes the
 * result. Every path calls finish.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetSuggestCateKeywordEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.SuggestCateKeywordVo;

public class GetSuggestCateKeywordModule extends BaseModule {

	public void onEventBackgroundThread(final GetSuggestCateKeywordEvent event) {
		if (Wormhole.check(-993194368)) {
			Wormhole.hook("5a9fb610ede03af89a2761b8358c5543");
		}

		if (isFree) {
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			// A new queue on the application context is used when the event carries none; it is
			// also passed into getRequest.
			if (requestQueue == null)
				requestQueue = Volley
						.newRequestQueue(AppUtils.getApplicationContent());
			String mUrl = Config.SERVER_URL + "suggestcatekeyword";
			requestQueue.add(ZZStringRequest.getRequest(mUrl, null,
					new ZZStringResponse<SuggestCateKeywordVo>(
							SuggestCateKeywordVo.class) {

						@Override
						public void onSuccess(SuggestCateKeywordVo vo) {
							onSuggestCateKeywordLoaded(vo);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(-605408475)) {
								Wormhole.hook("cbe4f3a63c45bbea95cbb9324bbc449a");
							}

							// Error and fail are handled identically; the caller cannot tell a
							// network error from bad data by this event alone.
							event.setErrMsg(getErrMsg());
							event.setResult(null);
							finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(-1842206685)) {
								Wormhole.hook("5b7a24b1563bc44bf1a2ff228e86c83c");
							}

							event.setErrMsg(getErrMsg());
							event.setResult(null);
							finish(event);
						}

						private void onSuggestCateKeywordLoaded(
								SuggestCateKeywordVo vo) {
							if (Wormhole.check(-357459196)) {
								Wormhole.hook("402ee77d45b399f2147b272406049cf5");
							}

							// A null parsed body does not clear the result, unlike the failure
							// paths, so any earlier result stays.
							if (vo != null) {
								event.setResult(vo);
							}
							finish(event);
						}
					}, requestQueue, null));
		}
	}
}
