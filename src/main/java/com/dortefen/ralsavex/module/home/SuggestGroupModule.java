/*
 * Fetches suggested groups for a SuggestGroupEvent. Whichever of category id, info id, keyword and
 * suggest flag are non-null are sent as string parameters to the suggestgroup endpoint. The
 * response decodes as an array of SuggestGroupVo and is copied into an ArrayList set as the
 * event's data. Error and failure callbacks attach nothing. Each callback finishes the event, and
 * the request goes onto the event's queue or a new Volley queue.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.SuggestGroupEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.SuggestGroupVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SuggestGroupModule extends BaseModule {
	/**
	 * 获得推荐分组信息
	 */
	public void onEventBackgroundThread(final SuggestGroupEvent event) {
		if (Wormhole.check(1324641646)) {
			Wormhole.hook("fe17add9274d6a608cdd8f8d5c9dfa53");
		}
		// When isFree is false the event is dropped before startExecute, so it is never finished.
		if (!isFree)
			return;
		startExecute(event);
		// Stored in the inherited mUrl field, not a local.
		mUrl = Config.SERVER_URL + "suggestgroup";
		Map<String, String> map = new HashMap<>();
		// Each parameter is optional: a null getter result leaves its key out, and String.valueOf
		// sends a present value in its toString form. With only a keyword set, the map holds a
		// single keyword entry.
		if (event.getCateId() != null) {
			map.put("cateid",String.valueOf(event.getCateId()));
		}
		if (event.getInfoid() != null) {
			map.put("infoid",String.valueOf(event.getInfoid()));
		}
		if (event.getKeyWord() != null) {
			map.put("keyword",String.valueOf(event.getKeyWord()));
		}
		if (event.getSuggestFlag() != null) {
			map.put("suggestflag", String.valueOf(event.getSuggestFlag()));
		}
		RequestQueue rq = event.getRequestQueue();
		if(rq == null)
			rq = Volley.newRequestQueue(AppUtils.context);
		ZZStringRequest request = ZZStringRequest.getRequest(mUrl, map,
				new ZZStringResponse<SuggestGroupVo[]>(SuggestGroupVo[].class) {
					public void handleSuggestGroupResponse(SuggestGroupVo[] resPonsevo) {
						if (Wormhole.check(-1343793379)) {
							Wormhole.hook("0da9173e3c02a03c1212a671f3cf0f2c");
						}
						if(resPonsevo !=null)
						{
							// Copying out of the fixed-size Arrays.asList view gives the event a
							// resizable list. An empty array yields an empty list, while a null
							// body leaves data unset.
							ArrayList<SuggestGroupVo> list = new ArrayList<SuggestGroupVo>(
									Arrays.asList(resPonsevo));
							event.setData(list);
						}
						finish(event);
					}
					
					@Override
					public void onError(VolleyError error) {
						if (Wormhole.check(293404443)) {
							Wormhole.hook("6da236ca83cf6a8dfa8dee7b4ca1aee6");
						}
						// Errors and failures leave data unset; finish alone tells the receiver
						// the request is over.
						finish(event);
					}

					@Override
					public void onFail(String fail) {
						if (Wormhole.check(-1867618051)) {
							Wormhole.hook("d5e5539b8c8bed9f4d1330751d8658f9");
						}
						finish(event);
					}

					@Override
					public void onSuccess(SuggestGroupVo[] successvo) {
						handleSuggestGroupResponse(successvo);
					}
				},rq,null);
		rq.add(request);
	}
}
