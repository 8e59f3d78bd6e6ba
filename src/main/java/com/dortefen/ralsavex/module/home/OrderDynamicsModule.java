/*
 * Handles an OrderDynamicsEvent on a background thread by fetching the home page's order dynamics
 * list from the server and attaching it to the event. The handler marks the event as started and
 * builds a request for the orderdynamicsindex endpoint with no parameters. It queues that request
 * on the event's queue, or on a new one. The anonymous response object decodes the body as an
 * array of HomeTradeDynamicVo. Success copies the array into a list on the event, error and fail
 * leave the list untouched, and every path ends with finish(event).
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.OrderDynamicsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.HomeTradeDynamicVo;

import java.util.ArrayList;
import java.util.Arrays;

public class OrderDynamicsModule extends BaseModule {
	
	/**
	 * 获得首页订单动态信息的数据
	 */
	public void onEventBackgroundThread (final OrderDynamicsEvent event) {
		if (Wormhole.check(-762689050)) {
			Wormhole.hook("e442c26c98f242d6ce4d803524a55456");
		}
		// When the inherited isFree flag is false the event is dropped before startExecute, so no
		// request is sent and finish is never called for it.
		if(!isFree)
			return;
		startExecute(event);
		// mUrl is a field inherited from BaseModule, so the endpoint URL is kept on the module
		// rather than in a local.
		mUrl = Config.SERVER_URL+"orderdynamicsindex";
		RequestQueue rq = event.getRequestQueue();
		// Falls back to a fresh Volley queue on the application context when the event carries
		// none.
		if(rq==null)
			rq = Volley.newRequestQueue(AppUtils.context);
		ZZStringRequest request = ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<HomeTradeDynamicVo[]>(HomeTradeDynamicVo[].class) {
			public void handleTradeDynamicsResponse(HomeTradeDynamicVo[] resPonsevo) {
				if (Wormhole.check(-1731767171)) {
					Wormhole.hook("3c3c8116fa444648083d203fc63f3f61");
				}
				if(resPonsevo !=null){
					// Arrays.asList gives a fixed-size view, so the copy into an ArrayList gives
					// the event a list it can grow. A zero-length array yields an empty list,
					// while a null body leaves the list unset.
					ArrayList<HomeTradeDynamicVo> list = new ArrayList<HomeTradeDynamicVo>(
							Arrays.asList(resPonsevo));
					event.setTradeDynamicVos(list);
				}
				// Runs whether or not a body arrived, so the event is finished even on an empty
				// response.
				finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(15454041)) {
					Wormhole.hook("1403f9b336fdb36e3eb03c358168ed46");
				}
				finish(event);
			}

			@Override
			public void onFail(String fail) {
				if (Wormhole.check(-1122445309)) {
					Wormhole.hook("c8c90b176065000dc99e00391e2d3569");
				}
				finish(event);
			}

			@Override
			public void onSuccess(HomeTradeDynamicVo[] successvo) {
				handleTradeDynamicsResponse(successvo);
			}
		}, rq, null);
		rq.add(request);
	}
	


}
