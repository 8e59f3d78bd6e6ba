/*
 * Fetches a history price list for one category and title from the server's gethistorypricelist
 * endpoint and hands the parsed result back on the event it was given. The work runs only when the
 * inherited isFree flag is set; if it is not, the event is neither started nor finished. When it
 * runs, startExecute is called first and then a request is queued. Each of the error, fail and
 * success callbacks ends by calling finish on the same event, so every queued request closes the
 * event exactly once.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.PublishHistoryPriceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.PublishHistoryPriceVo;

import java.util.HashMap;
import java.util.Map;

public class PublishHistoryPriceModule extends BaseModule{
	public void onEventBackgroundThread(final PublishHistoryPriceEvent historyPriceEvent){
		if (Wormhole.check(-1635140444)) {
			Wormhole.hook("de4174e32fdc6af790380a8440593347");
		}
		if(isFree){
			
			// The event may bring its own queue; if it has none, a new Volley queue is built on
			// the application context for this request.
			RequestQueue requestQueue = historyPriceEvent.getRequestQueue();
			if(requestQueue==null){
				requestQueue = Volley.newRequestQueue(AppUtils.context);
			}
			// Runs before the request is queued, so it comes ahead of the finish call that any
			// callback makes.
			startExecute(historyPriceEvent);
			
			String url = Config.SERVER_URL + "gethistorypricelist";
			Map<String,String> params = new HashMap<String,String>();
			params.put("cateid", historyPriceEvent.getCateid());
			params.put("historynum", historyPriceEvent.getHistorynum());
			params.put("title", historyPriceEvent.getTitle());
			
			// The response is parsed into a PublishHistoryPriceVo; the queue passed here is the
			// same one the request is added to below.
			ZZStringRequest request = ZZStringRequest.getRequest(url,params,new ZZStringResponse<PublishHistoryPriceVo>(PublishHistoryPriceVo.class){
				public void handleHistoryPrice(PublishHistoryPriceVo vo) {
						if (Wormhole.check(-2146083612)) {
							Wormhole.hook("47202d7a57e2c942fc3575854cddfc86");
						}
						// A null result leaves the event's data unchanged, but the event is still
						// finished.
						if(vo!=null){
							historyPriceEvent.setData(vo);
						}
						PublishHistoryPriceModule.this.finish(historyPriceEvent);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(1179213516)) {
						Wormhole.hook("b97f6d51b381acb4381d1717b94f1cba");
					}
					// On a network error no data is set, so the receiver sees the event finished
					// with whatever data it already had.
					PublishHistoryPriceModule.this.finish(historyPriceEvent);
				}

				@Override
				public void onFail(String responseStr) {
					if (Wormhole.check(-216431142)) {
						Wormhole.hook("5d8f868451da93d917cda283514b7885");
					}
					PublishHistoryPriceModule.this.finish(historyPriceEvent);
				}

				@Override
				public void onSuccess(PublishHistoryPriceVo data) {
					// Success goes through handleHistoryPrice, which is reachable only from here.
					handleHistoryPrice(data);
				}
			},requestQueue,null);
			requestQueue.add(request);
		}
	}
}
