/*
 * Fetches the current user's footprint records from the getfootprint endpoint and reports the
 * outcome back on the same GetMyFootPrintsEvent. The handler drops the event when isFree is false.
 * Otherwise it calls startExecute, picks a request queue and sends one request. The response
 * callback sets a result code and result, then passes the event to finish: 1 for a non-null parsed
 * result, 0 for a null one, -1 from onFail and -2 from onError. The two failure paths also copy
 * the callback's error message into the event.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.GetMyFootPrintsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.myself.GetMyFootPrintsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * GetMyFootPrintsModule：获取我的足迹信息
 *
 */
public class GetMyFootPrintsModule extends BaseModule {

    public void onEventBackgroundThread(final GetMyFootPrintsEvent event) {
        if (Wormhole.check(-577542408)) {
            Wormhole.hook("05d93d572eca972a2bb34cc8ebc69a1a");
        }
        // When isFree is false the method returns before startExecute, so this event gets no
        // request and no callback.
        if (!isFree) return;

        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        // The event's queue is used when it has one; otherwise a new Volley queue is built on the
        // application context, and that queue is both given to the request and used to add it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.context);
        }

        // mUrl is an inherited field and is overwritten on every call before the request is built.
        mUrl = Config.SERVER_URL + "getfootprint";

        Map<String, String> params = new HashMap<>();
        // The single parameter is sent under the key infos, taken as is from the event.
        params.put("infos", event.getInfos());

        requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<GetMyFootPrintsVo>(GetMyFootPrintsVo.class) {
            @Override
            public void onSuccess(GetMyFootPrintsVo result) {
                handleFootPrintsResponse(result);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(237399860)) {
                    Wormhole.hook("2fce22d929c71ede22235801c3041bf5");
                }
                event.setResult(null);
                event.setResultCode(-2);
                // Inside the anonymous callback, this is the ZZStringResponse, so the message
                // comes from the response object and the module has to be reached as
                // GetMyFootPrintsModule.this.
                event.setErrMsg(this.getErrMsg());
                GetMyFootPrintsModule.this.finish(event);
            }

            @Override
            public void onFail(String data) {
                if (Wormhole.check(937580534)) {
                    Wormhole.hook("9036c7abcf3a4bf4c7a498aa03eb2d46");
                }
                event.setResult(null);
                event.setResultCode(-1);
                event.setErrMsg(this.getErrMsg());
                GetMyFootPrintsModule.this.finish(event);
            }

            private void handleFootPrintsResponse(GetMyFootPrintsVo result) {
                if (Wormhole.check(-298164822)) {
                    Wormhole.hook("4880c476712883e144fb0b1bf7a7e9eb");
                }
                if (result == null) {
                    event.setResultCode(0);
                } else {
                    event.setResultCode(1);
                }
                event.setResult(result);
                GetMyFootPrintsModule.this.finish(event);
            }
        }, requestQueue, null));
    }

}
