/*
 * Requests the main goods detail data from getgoodsdetaildata and delivers it through the
 * GetInfoDetailEvent. The flow is to act only while isFree is set, call startExecute, queue the
 * request on the event's queue or on a new Volley queue, and finish the event from each callback.
 * Success is the only path that writes to the event, storing the parsed InfoDetailVo.
 */
package com.dortefen.ralsavex.module.info;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.info.GetInfoDetailEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

public class GetInfoDetailModule extends BaseModule {

	private String url = Config.SERVER_URL + "getgoodsdetaildata";

	public void onEventBackgroundThread(final GetInfoDetailEvent event) {
		if (Wormhole.check(2065688017)) {
			Wormhole.hook("63766762eba69119be88e23345c48afa");
		}

		if (isFree) {
			startExecute(event);
			// The event's queue is used when present; otherwise one is created from the
			// application context.
			RequestQueue queue = event.getRequestQueue();
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			queue.add(ZZStringRequest.getRequest(url, event.getParams(),
					new ZZStringResponse(InfoDetailVo.class) {

						public void handleResult(InfoDetailVo vo) {
							if (Wormhole.check(-1079792996)) {
								Wormhole.hook("18efe14b3001c74a846d387dc56b6dd7");
							}
							event.setInfoDetailVo(vo);
							GetInfoDetailModule.this.finish(event);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(50440942)) {
								Wormhole.hook("076bd557b1808e20620a202b95f9c076");
							}
							// Error and fail both finish without a code or message, so a listener
							// sees an event with no InfoDetailVo set by this module.
							GetInfoDetailModule.this.finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(-1642521014)) {
								Wormhole.hook("23452b75b37b1bf44c8007faf5f35032");
							}
							GetInfoDetailModule.this.finish(event);
						}

						@Override
						public void onSuccess(Object o) {
							handleResult((InfoDetailVo) o);
						}

					}, queue, null));
		}
	}

}
