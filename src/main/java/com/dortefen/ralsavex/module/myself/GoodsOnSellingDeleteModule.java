/*
 * Deletes or delists one of the user's listed items through delInfo, sending its info id and an
 * identity value that says how it is being removed. On success the event is answered with true and
 * code 1. A DispatchInfoChangedEvent carrying the same info id, and a status derived from the
 * identity, is then posted so other listeners learn of the change. Network errors answer with
 * false and -2; server failures answer with false, -1 and the error message.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.dispatch.DispatchInfoChangedEvent;
import com.dortefen.ralsavex.event.myself.GoodsOnSellingDeleteEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class GoodsOnSellingDeleteModule extends BaseModule {

	/**
	 * These identity values are sent to the server and matched in the success switch: 0, 1 and 2
	 * map to dispatched statuses 2, 3 and 4.
	 */
	public static final int IDENTITY_BEEN_SOLD = 0;
	public static final int IDENTITY_NOT_WANT_SELL = 1;
	public static final int IDENTITY_FULL_DELETE = 2;

	public void onEventBackgroundThread(GoodsOnSellingDeleteEvent deleteEvent) {
    if (Wormhole.check(-53492924)) {
      Wormhole.hook("8278a0602493a92e31e4235be7def210");
    }
    startExecute(deleteEvent);
		Map<String, String> params = new HashMap<String, String>();
		// The id is converted with String.valueOf, so a numeric id of 42 is sent as "42".
		params.put("infoId", String.valueOf(deleteEvent.getInfoId()));// 信息ID
		params.put("identity", String.valueOf(deleteEvent.getIdentity()));
    ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "delInfo",
            params,
            new ZZStringResponse<Object>(Object.class) {
              @Override
              public void onSuccess(Object respObj) {
                if (Wormhole.check(1470976777)) {
                  Wormhole.hook("145104eb5c0818af9299cf4cf8c1b38c");
                }
                // The caller is called back before the change event is posted, and endExecute runs
                // only after both.
                deleteEvent.setResult(true);
								deleteEvent.setResultCode(1);
								deleteEvent.callBackToMainThread();
								DispatchInfoChangedEvent event=new DispatchInfoChangedEvent();
								event.setInfoId(String.valueOf(deleteEvent.getInfoId()));
								// For example, identity 1 gives status 3. An identity outside 0 to
								// 2 matches no case, so the event is posted with its status left
								// unset.
								switch(deleteEvent.getIdentity()){
									case 0 :
										event.setStatus(2);
										break;
									case 1:
										event.setStatus(3);
										break;
									case 2:
										event.setStatus(4);
										break;
								}
								EventProxy.post(event);
                endExecute();
              }

              @Override
              public void onError(VolleyError error) {
                if (Wormhole.check(-1102663470)) {
                  Wormhole.hook("dd59d1b320b006cf1332a7c06e6c9543");
                }
                // Only onFail copies getErrMsg(); this network-error path leaves the message
                // untouched.
                deleteEvent.setResult(false);
								deleteEvent.setResultCode(-2);
								deleteEvent.callBackToMainThread();
								endExecute();
              }

              @Override
              public void onFail(String jsonStr) {
                if (Wormhole.check(396015634)) {
                  Wormhole.hook("9cf2b1c97922e287295e56a9a3497658");
                }
                deleteEvent.setResult(false);
								deleteEvent.setResultCode(-1);
                deleteEvent.setErrMsg(getErrMsg());
								deleteEvent.callBackToMainThread();
								endExecute();
              }
            },
            deleteEvent.getRequestQueue(),
            null);
    deleteEvent.getRequestQueue().add(request);
	}
}
