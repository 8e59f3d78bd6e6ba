/*
 * Starts the goods-detail request from a background-thread event, but only while the module is
 * free. It marks the event as executing, then queues a ZZStringRequest to the transfer URL's
 * getInfoById endpoint with the event's params. The reply is parsed as GoodsDetailVo and passed to
 * GetGoodsDetailResponse, which finishes the event.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.goodsdetail.GoodsDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

public class GetGoodsDetailModule extends EventModule {

	private String infoUrl = NetworkConfig.transferUrl + "getInfoById";

	public void onEventBackgroundThread(GoodsDetailEvent event) {
		// When isFree is false the event is dropped here, with no request and no callback.
		if (isFree) {
			startExecute(event);
			Logger.log("GetGoodsDetailInfoModule", "开始请求");
			RequestQueue requestQueue = event.getRequestQueue();
			// If the event carries no queue, a new one is built from the app context.
			if(requestQueue==null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getContext());
			}
			requestQueue.add(ZZStringRequest.getRequest(
					infoUrl,
					event.getParams(),
					new GetGoodsDetailResponse(this, GoodsDetailVo.class, event),
					requestQueue, null));
		}
	}

}
