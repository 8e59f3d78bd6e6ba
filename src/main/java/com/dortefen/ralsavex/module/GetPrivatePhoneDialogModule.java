/*
 * Fetches the private-phone dialog data for another user and an item, and returns it on the event.
 * The request sends otherid and infoid. Each callback sets a result code (1 dialog present, 0 null
 * body, -1 failure, -2 network error), calls the event back to the main thread and then calls
 * endExecute. There is no busy check, so startExecute runs for every event received.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetPrivatePhoneDialogEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneDialogVo;

import java.util.HashMap;
import java.util.Map;

public class GetPrivatePhoneDialogModule extends BaseModule {

	public void onEventBackgroundThread(final GetPrivatePhoneDialogEvent event) {
		if(Wormhole.check(-1158827089)){Wormhole.hook("997beea03776f05a6b2d294387fe43fa");}
		// startExecute runs before the queue and request are built. It pairs with the endExecute
		// at the end of each callback below.
		startExecute(event);

		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.context);
		}
		final String url = Config.SERVER_URL + "getprivatephonedialog";
		Map<String, String> param = new HashMap<>();
		// Both ids are put as returned by the event; HashMap accepts null values, so a missing id
		// reaches getRequest as null.
		param.put("otherid", event.getOtherUid());
		param.put("infoid", event.getInfoId());

		ZZStringRequest request = ZZStringRequest.getRequest(url, param,
                new ZZStringResponse<PrivatePhoneDialogVo>(PrivatePhoneDialogVo.class) {
					public void handleDialogData(PrivatePhoneDialogVo vo) {
						if(Wormhole.check(-1500113592)){Wormhole.hook("a0b1352a1efb0c8d993e1c05404e332f");}
						// The result is set even when it is null, so a code of 0 always comes with
						// a null result.
						event.setResult(vo);
						event.setResultCode(vo != null ? 1 : 0);
						// callBackToMainThread followed by endExecute takes the place of finish
						// here, and the event is delivered before execution is ended.
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onError(VolleyError error) {
						if(Wormhole.check(-499818433)){Wormhole.hook("7a8cc882ad1d3e3e2be8a791a620da99");}
						event.setResultCode(-2);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onFail(String errorMsg) {
						if(Wormhole.check(-1576582622)){Wormhole.hook("60d13f00e715abb976e278b35ebcd010");}
						event.setResultCode(-1);
						// Only the failure path copies the server's code and message onto the
						// event, so both are available to the receiver when the result code is -1.
						event.setErrCode(getCode());
						event.setErrMsg(getErrMsg());
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onSuccess(PrivatePhoneDialogVo Obj) {
						handleDialogData(Obj);
					}
				}, requestQueue, null);

		requestQueue.add(request);
	}
}
