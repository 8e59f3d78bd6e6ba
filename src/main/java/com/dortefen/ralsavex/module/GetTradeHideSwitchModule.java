/*
 * Handles a GetTradeHideSwitchEvent on a background thread by sending the event's op and
 * switchType to the tradehideswitch endpoint through ZZStringRequest.getRequest, then copying the
 * returned switch value back onto the same event. The event carries both the input and the result.
 * startExecute marks the work as begun, and each of the three response callbacks ends with
 * finish(event), so the event comes back whether the call succeeded, hit a network error or got a
 * server failure.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetTradeHideSwitchEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.GetTradeHideSwitchVo;

import java.util.HashMap;
import java.util.Map;

public class GetTradeHideSwitchModule extends BaseModule{

	public void onEventBackgroundThread(final GetTradeHideSwitchEvent event) {
		if (Wormhole.check(1060335034)) {
			Wormhole.hook("d8bc448f75f90194e5e458daf4eb3e4b");
		}
		// When isFree is false nothing runs, so this module never starts or finishes the event.
		if (isFree) {
		    RequestQueue requestQueue = event.getRequestQueue();
		    if (requestQueue == null) {
		    	// If the event brings no queue, a new Volley queue is created on the app context.
		    	requestQueue = Volley.newRequestQueue(AppUtils.context);
		    } 
			
			startExecute(event);
			
			String url = Config.SERVER_URL + "tradehideswitch";
			
			Map<String, String> params = new HashMap<>();
			// Both values are sent as their String.valueOf text, so an op of 1 goes out as "1".
			params.put("op", String.valueOf(event.getOp()));
			params.put("switchType", String.valueOf(event.getSwitchType()));
			
			requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<GetTradeHideSwitchVo>(GetTradeHideSwitchVo.class) {

				@Override
				public void onSuccess(GetTradeHideSwitchVo data) {
					if (Wormhole.check(-566865232)) {
						Wormhole.hook("2d20843265a4dcaec5c6a1821cfc397c");
					}
					// A null body leaves the event's switch value unchanged, but the event is
					// still finished.
					if(data != null){
						event.setTradeHideSwitch(data.getTradeHideSwitch());
					}
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(1663321261)) {
						Wormhole.hook("6fcace7ac14eb2a8d27af14432732dda");
					}
					// Both failure paths store the message returned by this response handler's
					// getErrMsg(), not the errMsg argument.
					event.setErrMsg(getErrMsg());
					finish(event);
				}

				@Override
				public void onFail(String errMsg) {
					if (Wormhole.check(-1382142235)) {
						Wormhole.hook("dd9e0b5c6aba7e7a35b8bb15c02d9764");
					}
					event.setErrMsg(getErrMsg());
					finish(event);
				}
				
			}, requestQueue, null));
		}
	}
}
