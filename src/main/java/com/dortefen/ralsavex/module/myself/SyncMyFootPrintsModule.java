/*
 * Uploads the footprint infos string from the event to the syncfootprint endpoint and reports the
 * outcome through a result code on the event. The response is parsed as a plain String, and the
 * success callback only records whether that string was null before calling finish. Codes are -2
 * for onError, -1 for onFail, 0 for a null body and 1 for a non-null body. Both error paths also
 * clear the result and copy the error message, and the request is sent only while isFree is set.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.SyncMyFootPrintsEvent;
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

public class SyncMyFootPrintsModule extends BaseModule {

    public void onEventBackgroundThread(final SyncMyFootPrintsEvent event) {
        if (Wormhole.check(-1787422187)) {
            Wormhole.hook("de47c1db561c13bf9b17a8dab0e661c2");
        }
        if (isFree) {
            startExecute(event);

            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            mUrl = Config.SERVER_URL + "syncfootprint";

            Map<String, String> params = new HashMap<String, String>();
            // infos goes out as one string value; any structure inside it is whatever the event's
            // creator put there.
            params.put("infos", event.getInfos());
            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<String>(String.class) {
                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-385000667)) {
                        Wormhole.hook("c104d8e07b57ba904818913e29e4f9b5");
                    }
                    // The result is cleared and code -2 set before finish, so listeners read the
                    // failure from the code rather than from the result.
                    event.setResult(null);
                    event.setResultCode(-2);
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                @Override
                public void onFail(String reqError) {
                    if (Wormhole.check(1794806606)) {
                        Wormhole.hook("844d907f051c6cdd7cc2a1938ec27e09");
                    }
                    event.setResult(null);
                    event.setResultCode(-1);
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                @Override
                public void onSuccess(String s) {
                    if (Wormhole.check(-1284256547)) {
                        Wormhole.hook("b58fb334df7cdc0d889fb707efc91208");
                    }
                    // Example: a body that parses to any non-null string yields code 1, and only a
                    // null parse gives 0; in neither case is the body itself stored on the event.
                    if (s == null) {
                        event.setResultCode(0);
                    } else {
                        event.setResultCode(1);
                    }
                    finish(event);
                }
            }, requestQueue, null));
        }
    }
}
