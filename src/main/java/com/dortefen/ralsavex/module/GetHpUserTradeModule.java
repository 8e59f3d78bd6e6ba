/*
 * Loads trade information for one user from the getusertradeinfo endpoint, passing the event's
 * user id as getUid, and stores the outcome on the event. It uses code 1 for a parsed object, 0
 * for a null one, -1 for a server failure and -2 for a transport error. The result is cleared on
 * both failure paths. Each callback hands the event to finish(event) rather than calling
 * callBackToMainThread and endExecute itself.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetHpUserTradeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.homepage.HpUserTradeVo;

import java.util.HashMap;
import java.util.Map;

public class GetHpUserTradeModule extends BaseModule {

    public void onEventBackgroundThread(final GetHpUserTradeEvent event) {
        if (Wormhole.check(-1653997126)) {
            Wormhole.hook("9e8a7abbba7a4bbfd36dc1274408904e");
        }
        // A busy module returns before startExecute, so no state is touched and the event gets no
        // reply.
        if (!isFree){
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        startExecute(event);

        String url = Config.SERVER_URL + "getusertradeinfo";
        Map<String, String> params = new HashMap<>();
        // The server receives the event's user id under the key getUid.
        params.put("getUid", event.getUserId());
        ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse(HpUserTradeVo.class) {
            public void onVoLoaded(HpUserTradeVo vo) {
                if (Wormhole.check(-1758842239)) {
                    Wormhole.hook("95893e143cfa6b1db64df8ce5596acf4");
                }
                if (vo == null) {
                    event.setResultCode(0);
                } else {
                    event.setResultCode(1);
                }
                event.setResult(vo);
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-30107053)) {
                    Wormhole.hook("bffbcd0fc0d2dd394527dd7ba7cb397f");
                }
                event.setResult(null);
                event.setResultCode(-2);
                finish(event);
            }

            @Override
            public void onFail(String jsonObject) {
                if (Wormhole.check(-1813044322)) {
                    Wormhole.hook("51c2716aad383a2dd067ca2bd0a76adb");
                }
                // No error message is recorded on failure, so callers see only code -1 and a null
                // result.
                event.setResult(null);
                event.setResultCode(-1);
                finish(event);
            }

            @Override
            public void onSuccess(Object o) {
                onVoLoaded((HpUserTradeVo) o);
            }
        }, requestQueue, null);
        requestQueue.add(request);
    }
}
