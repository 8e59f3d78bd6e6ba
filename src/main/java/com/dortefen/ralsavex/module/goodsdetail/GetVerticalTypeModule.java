/*
 * Requests supplementary info for a listing from the getSupplementaryInfo endpoint. The module
 * passes the caller's parameter map through unchanged and stores the parsed VerticalTypeWrapVo on
 * the event. The flow is the same as the other modules: return when isFree is false, call
 * startExecute, choose the event's queue or a new Volley queue, and finish(event) on every
 * callback. Failure and error paths only log, so the event finishes with no wrap object set by
 * this request.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.GetVerticalTypeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.VerticalTypeWrapVo;

public class GetVerticalTypeModule extends BaseModule {

    /**
     * 接口URL
     */
    private String url = Config.SERVER_URL + "getSupplementaryInfo";

    public void onEventBackgroundThread(final GetVerticalTypeEvent event) {
        if (Wormhole.check(445730293)) {
            Wormhole.hook("e2cdab56c8582188a0d44514c1148013");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);

        Logger.d("GetVerticalTypeModule", "开始请求");

        RequestQueue requestQueue = event.getRequestQueue();
        // Used only when the event brings no queue, so the request can still be sent.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        // event.getParams() goes in as given, so the caller decides which keys are sent and
        // whether the map is null.
        ZZStringRequest request = ZZStringRequest.getRequest(url, event.getParams(), new ZZStringResponse(VerticalTypeWrapVo.class) {
            @Override
            public void onSuccess(Object obj) {
                handleVerticalType((VerticalTypeWrapVo) obj);
            }

            public void handleVerticalType(VerticalTypeWrapVo verticalTypeWrapVo) {
                if (Wormhole.check(1905287396)) {
                    Wormhole.hook("67d06f229071dd6cc9793c2ea7c1811b");
                }
                Logger.d("GetVerticalTypeModule", "onSuccess" + verticalTypeWrapVo);
                // The parsed wrapper is stored before finish so the caller can read it when
                // notified.
                event.setVerticalTypeWrapVo(verticalTypeWrapVo);
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (Wormhole.check(-811760854)) {
                    Wormhole.hook("d6e415d01442801c6a2a2325863f34fd");
                }
                Logger.d("GetVerticalTypeModule", "onFail" + msg);
                // No error message is set, so a failure differs from a success only in the missing
                // wrapper.
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1326439906)) {
                    Wormhole.hook("b1840b1a5eae4be647d61363acd10e8b");
                }
                Logger.d("GetVerticalTypeModule", "onError" + error.toString());
                finish(event);
            }

        }, event.getRequestQueue(), null);
        requestQueue.add(request);
    }
}
