/*
 * Fetches the recommendation list shown after a successful payment. When the module is free, it
 * marks the event as started and sends the event's own parameter map to the recommendbyproduct
 * endpoint. It then copies the returned info list onto the event. Each of the three callbacks ends
 * with finish(event), so the event is completed whether the request succeeds, errors or fails.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetPaySuccessRecommendEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.PaySuccessRecommendWrap;

/**
 * 请求支付成功后的推荐列表
 */
public class GetPaySuccessRecommendModule extends BaseModule{

	/**
	 * Built on Config.SERVER_URL and kept as an instance field, so each module instance holds its
	 * own endpoint string.
	 */
	private String url = Config.SERVER_URL + "recommendbyproduct";
	
	public void onEventBackgroundThread(final GetPaySuccessRecommendEvent event) {
		if (Wormhole.check(-223744732)) {
			Wormhole.hook("0789fc6aa51e4f1588be17a513909757");
		}
		// A request is sent only while the inherited isFree flag is set. Otherwise the event is
		// dropped, and neither startExecute nor finish is called for it.
		if (isFree) {
			startExecute(event);
			// The queue supplied by the event is reused. A new Volley queue on the application
			// context is created only when the event carries none.
			RequestQueue requestQueue = event.getRequestQueue();
			if(requestQueue == null){
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			requestQueue.add(ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse<PaySuccessRecommendWrap>(PaySuccessRecommendWrap.class) {

				@Override
				public void onSuccess(PaySuccessRecommendWrap t) {
					if (Wormhole.check(1023239683)) {
						Wormhole.hook("174010c7ec630edaa6ae7f35299fa02f");
					}
					ZLog.i("GetPaySuccessRecommendModule onSuccess " +t.toString());
					// Only the info list from the wrapper is kept on the event; the rest of the
					// parsed object is discarded.
					event.setPaySuccessRecommendVos(t.getInfoList());
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(-879518363)) {
						Wormhole.hook("f44910ebfc211008f9ca3e077af3a333");
					}
					ZLog.i("GetPaySuccessRecommendModule onError " +error.toString());
					// Error and failure do not set the list or any message on the event. The
					// result is only logged before the event is finished.
					finish(event);
				}

				@Override
				public void onFail(String jsonStr) {
					if (Wormhole.check(-1840072389)) {
						Wormhole.hook("95394a3c5111f56d6a178e115bb04e70");
					}
					ZLog.i("GetPaySuccessRecommendModule onFail " +jsonStr.toString());
					finish(event);
				}

			}, requestQueue, null));
		}
	}

}
