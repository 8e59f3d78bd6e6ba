/*
 * Fetches recommendations for publishing near a location when an AllSeeEvent arrives. It sends the
 * event's longitude and latitude as lng and lat to the getRecommendForPublish endpoint and parses
 * the reply as an AllSeeVo array. Unlike its sibling modules, it completes the work by calling
 * event.callBack() followed by endExecute() on every path instead of finish(event). The inherited
 * isFree flag gates the request, and startExecute runs first.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.AllSeeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.AllSeeVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PublishAllSeeModule extends BaseModule
{
	private final String TAG = "PublishAllSeeModule";
	
	public void onEventBackgroundThread(final AllSeeEvent event) {
		if (Wormhole.check(662022938)) {
			Wormhole.hook("b8b3e089dd303b8c787e9a7927e586ae");
		}
		if (isFree) {
			// The log puts the latitude before the message and the longitude after it.
			Logger.d(TAG, event.getLat() + "开始请求数据" + event.getLon());
			startExecute(event);
			String url = Config.SERVER_URL + "getRecommendForPublish";
			Map<String, String> params = new HashMap<String, String>();
			// Longitude is read first but both values go into the map independently, so their
			// order here does not matter.
			params.put("lng", event.getLon());
			params.put("lat", event.getLat());
			ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<AllSeeVo[]>(AllSeeVo[].class) {
						@Override
						public void onSuccess(AllSeeVo[] allSeeVo) {
							if (Wormhole.check(487744)) {
								Wormhole.hook("ab8a4cb05edf98dde05841923e95294c");
							}
							Logger.d(TAG, "onSuccess " + allSeeVo);
							// A null array leaves the event's list untouched, yet the event is
							// still called back below.
							if (allSeeVo != null) {
								// Arrays.asList returns a fixed-size view of the array; wrapping
								// it in a new ArrayList gives the event a list that can grow or
								// shrink.
								event.setAllSeeVos(new ArrayList<AllSeeVo>(Arrays.asList(allSeeVo)));
							}
							event.callBack();
							// callBack runs before endExecute on each path, so listeners are
							// notified while the module is still marked as executing.
							endExecute();
						}

						//访问服务器失败
						@Override
						public void onError(VolleyError volleyError) {
							if (Wormhole.check(-1931872042)) {
								Wormhole.hook("cabbc990287a307616d5aa4797cdc5b7");
							}
							Logger.d(TAG, "onErrorResponse " + volleyError);
							event.callBack();
							endExecute();
						}

						//请求错误
						@Override
						public void onFail(String s) {
							if (Wormhole.check(-1326635590)) {
								Wormhole.hook("7f92a5f0816feb6c521a831d768ed927");
							}
							Logger.d(TAG, "onFailure " + s);
							event.callBack();
							endExecute();
						}
					}, event.getRequestQueue(),null);
			event.getRequestQueue().add(request);
		}
	}
}
