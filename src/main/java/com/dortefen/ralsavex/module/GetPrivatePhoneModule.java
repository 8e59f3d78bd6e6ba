/*
 * Fetches the private phone data for another user and an item, and returns it on the event. The
 * request sends otherid and infoid and decodes the body into PrivatePhoneVo. Each callback sets a
 * result code (1 data present, 0 null body, -1 failure, -2 network error), calls the event back to
 * the main thread and then calls endExecute. There is no busy check, and the failure path carries
 * no server code or message.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetPrivatePhoneEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneVo;

import java.util.HashMap;
import java.util.Map;

public class GetPrivatePhoneModule extends BaseModule {

	public void onEventBackgroundThread(final GetPrivatePhoneEvent event) {
		if(Wormhole.check(-1166009631)){Wormhole.hook("49410464229f0e3a67477a03b9877c71");}
		// startExecute runs for every event; each callback below balances it with one endExecute
		// after the main-thread callback.
		startExecute(event);

		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.context);
		}
		final String url = Config.SERVER_URL + "getprivatephone";
		Map<String, String> param = new HashMap<>();
		// Both ids are put as returned by the event; a null id is passed on to getRequest as a
		// null map value.
		param.put("otherid", event.getOtherUid());
		param.put("infoid", event.getInfoId());

		ZZStringRequest request = ZZStringRequest.getRequest(url, param,
                new ZZStringResponse<PrivatePhoneVo>(PrivatePhoneVo.class) {
					public void handlePhoneData(PrivatePhoneVo vo) {
						if(Wormhole.check(1821642151)){Wormhole.hook("01052c500f6173738d05ae5b276c01b9");}
						// The result is set even when it is null, so result code 0 always pairs
						// with a null result.
						event.setResult(vo);
						event.setResultCode(vo != null ? 1 : 0);
						// The event is delivered to the main thread before endExecute, matching
						// the order used on every path of this module.
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onError(VolleyError error) {
						if(Wormhole.check(285855147)){Wormhole.hook("43ea8c7ac1ecbfa22006d3837d245893");}
						event.setResultCode(-2);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onFail(String errorMsg) {
						if(Wormhole.check(-768594878)){Wormhole.hook("2e201618f0b9aa5624a55101b06f11e7");}
						// -1 is set without any error code or message, so the receiver only learns
						// that the response was unusable.
						event.setResultCode(-1);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onSuccess(PrivatePhoneVo Obj) {
						handlePhoneData(Obj);
					}
				}, requestQueue, null);

		requestQueue.add(request);
	}
}
