/*
 * Requests an order's packing list from getPackingList and returns it on a GetPackingListEvent.
 * Besides the data or an error message, every callback sets an explicit success flag on the event
 * before finish(event). Receivers can therefore tell the outcomes apart without inspecting the
 * data.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.logistics.GetPackingListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.PackingListVo;

import java.util.HashMap;
import java.util.Map;

public class GetPackingListModule extends BaseModule {

	private static final String DEFAULT_URL = Config.SERVER_URL + "getPackingList";

	public void onEventBackgroundThread(GetPackingListEvent event) {
		if (Wormhole.check(-1405916636)) {Wormhole.hook("70b334e01b36399e9986b21d0469b10a");};
		// A busy module returns before startExecute, so this event is neither started nor finished
		// here.
		if (!isFree)
			return;
		startExecute(event);
		// A queue supplied with the event is reused; otherwise one is created from the application
		// context.
		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}

		final Map<String, String> params = new HashMap<String, String>();
		params.put("orderId", event.getOrderId());
		rq.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<PackingListVo>(
				PackingListVo.class) {
			@Override
			public void onSuccess(PackingListVo vo) {
				if (Wormhole.check(2018147075)) {Wormhole.hook("5b7066627979c8ddfc94f64d1c0d407e");};
				event.setData(vo);
				// The flag is set to true even when vo is null: it records that the success
				// callback ran, not that data came back.
				event.setSuccess(true);
				GetPackingListModule.this.finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-1120288757)) {Wormhole.hook("fbcdce23e32939f0a18ba49462bc1112");};
				event.setErrMsg(getErrMsg());
				// The error and fail paths have the same effect: the message comes from
				// getErrMsg(), success is false and the data is not touched.
				event.setSuccess(false);
				GetPackingListModule.this.finish(event);
			}

			@Override
			public void onFail(String message) {
				if (Wormhole.check(1547756823)) {Wormhole.hook("fbbb9a655d4267af2bc7758ec242cf13");};
				event.setErrMsg(getErrMsg());
				event.setSuccess(false);
				GetPackingListModule.this.finish(event);
			}

		}, rq, null));
	}
}
