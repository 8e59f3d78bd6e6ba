/*
 * Loads extra detail data for a goods item from getgoodsdetailextrainfo and stores it on the
 * GetInfoDetailExtraEvent. Like the other info modules, it acts only while isFree is set and calls
 * startExecute before queuing. It falls back to a new Volley queue when the event carries none. No
 * result code or message is set on any path, so the stored vo is the only thing that tells the
 * outcomes apart.
 */
package com.dortefen.ralsavex.module.info;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.info.GetInfoDetailExtraEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

public class GetInfoDetailExtraModule extends BaseModule {

	private String url = Config.SERVER_URL + "getgoodsdetailextrainfo";

	public void onEventBackgroundThread(final GetInfoDetailExtraEvent event) {
		if (Wormhole.check(1331449781)) {
			Wormhole.hook("bec4cc9aad2b763caeb95912a42caeb1");
		}

		if (isFree) {
			startExecute(event);
			RequestQueue queue = event.getRequestQueue();
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			queue.add(ZZStringRequest.getRequest(url, event.getParams(),
					new ZZStringResponse(InfoDetailExtraVo.class) {
						public void handleResult(InfoDetailExtraVo vo) {
							if (Wormhole.check(-975903827)) {
								Wormhole.hook("50eecb5580e7c5cfefb2d37281147ec2");
							}
							// The parsed vo is stored as-is, so it may be null, and finish follows
							// straight away.
							event.setInfoDetailExtraVo(vo);
							GetInfoDetailExtraModule.this.finish(event);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(2066773098)) {
								Wormhole.hook("0378968b1588462c8669e841ef4e6c80");
							}
							// Network errors and server failures both just finish the event,
							// leaving its extra vo unset by this module.
							GetInfoDetailExtraModule.this.finish(event);
						}

						@Override
						public void onFail(String json) {
							if (Wormhole.check(1657642989)) {
								Wormhole.hook("5cebdc39c611acc1a86cbd664beef480");
							}
							GetInfoDetailExtraModule.this.finish(event);
						}

						@Override
						public void onSuccess(Object o) {
							handleResult((InfoDetailExtraVo) o);
						}
					}, queue, null));
		}
	}
}
