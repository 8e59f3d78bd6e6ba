/*
 * Deletes browsing records on the server by sending the event's infosids to delfootprint, and
 * reports the outcome in the event. The handler acts only while isFree is true. It calls
 * startExecute before resolving the queue, and it stores the URL in the inherited mUrl field
 * rather than in a local. The response is parsed as a plain String, and every callback sets a
 * result code and calls finish(event).
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.DelMyFootPrintsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除浏览记录module
 *
 */
public class DelMyFootPrintsModule extends BaseModule {

    public void onEventBackgroundThread(final DelMyFootPrintsEvent event) {
		if (Wormhole.check(-640094605)) {Wormhole.hook("84cfdc7b6a0f23071a302f4a8b9c2ce3");};
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            // When the event has no queue, a new one is built from AppUtils.context, and it is
            // used both for the request and for the add call below.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue((AppUtils.context));
            }
            mUrl = Config.SERVER_URL + "delfootprint";
            Map<String, String> params = new HashMap<String, String>();
            // The ids string is sent as-is under infosids; no formatting or validation is done
            // here.
            params.put("infosids", event.getInfosids());
            ZZStringRequest getGasStationsRequest = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<String>(String.class) {
                @Override
                public void onError(VolleyError e) {
					if (Wormhole.check(-899462159)) {Wormhole.hook("716f0e8f599502b3a3bba6759ce64b03");};
                    // Both error paths clear the result, set a code (-2 for a Volley error, -1 for
                    // a server failure) and copy getErrMsg(), so the receiver gets a message in
                    // either case.
                    event.setResult(null);
                    event.setResultCode(-2);
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                @Override
                public void onFail(String requestResult) {
					if (Wormhole.check(859848422)) {Wormhole.hook("a4f8058f1011c9d6c4e97e85e8df5337");};
                    event.setResult(null);
                    event.setResultCode(-1);
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                @Override
                public void onSuccess(String requestResult) {
					if (Wormhole.check(-920234375)) {Wormhole.hook("c0c3640dc662f52f138b18f70f57ad81");};
                    // Success is judged only by whether a body string came back: non-null text
                    // gives code 1 and null gives 0. The text itself is not stored on the event.
                    if (requestResult == null) {
                        event.setResultCode(0);
                    } else {
                        event.setResultCode(1);
                    }
                    finish(event);
                }
            }, requestQueue, null);
            requestQueue.add(getGasStationsRequest);
        }
    }
}
