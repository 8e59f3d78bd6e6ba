/*
 * Sends a request to the delFriendSelling endpoint with no parameters. Each of the three outcomes
 * only calls finish(event). No result code, message or response object is written to the event
 * here, so a listener learns only that the request ended.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.DelFriendSellingEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.DelFriendSellingVo;

/**
 * 删除好友在售
 */
public class DelFriendSellingModule extends BaseModule{
	public void onEventBackgroundThread(final DelFriendSellingEvent event) {
		if (Wormhole.check(41811299)) Wormhole.hook("802872607c396b3ffd93fd578660e422");
		if (!isFree) {
			return;
		}
		startExecute(event);

		// When the event has no queue, a new one is created. That same queue is passed into the
		// request and used to add it.
		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}

		String url=Config.SERVER_URL+"delFriendSelling";

		// params is null because the request carries no fields. The body is still parsed as
		// DelFriendSellingVo, but that vo is not kept.
		ZZStringRequest request = ZZStringRequest.getRequest(url, null, new ZZStringResponse<DelFriendSellingVo>(DelFriendSellingVo.class) {

			private void handleDelFriendSellingSuccess(DelFriendSellingVo vo) {
				if (Wormhole.check(-386084144)) Wormhole.hook("17b2681cfb2653a7b4ef49d445d494fd");
				finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(190690334)) Wormhole.hook("812662d96111df0ab3323d9bc7d190ee");
				finish(event);
			}

			@Override
			public void onFail(String data) {
				if (Wormhole.check(-842698535)) Wormhole.hook("523f7df41c39b08c66bfdd1ec5d5c7b0");
				finish(event);
			}

			@Override
			public void onSuccess(DelFriendSellingVo vo) {
				handleDelFriendSellingSuccess(vo);
			}

		}, rq, null);

		rq.add(request);

	}

}
