/*
 * Loads sale information for a single item. When the module is free, it sends the event's infoId
 * to the HTTPS getSaleInfo endpoint and stores the parsed SaleInfoVo on the event. Success,
 * network error and server failure each set a different request type and, on the two bad paths, an
 * error message. Every path ends with finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetSaleInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;

import java.util.HashMap;
import java.util.Map;

public class GetSaleInfoModule extends BaseModule {

    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "getSaleInfo";

    public void onEventBackgroundThread(final GetSaleInfoEvent event) {
        if (Wormhole.check(579904954)) {
            Wormhole.hook("3a38dba6d987f697755394fb649f1d34");
        }
        if (isFree) {
            startExecute(event);
            // The event's own queue is used when given. Otherwise a fresh Volley queue on the
            // application context is created for this request.
            RequestQueue requestQueue = event.getRequestQueue();
            if(requestQueue == null){
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            Map<String, String> params = new HashMap<String, String>();
            // infoId is the only parameter and is put without a null or emptiness check.
            params.put("infoId", event.getInfoId());

            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<SaleInfoVo>(SaleInfoVo.class, true) {
                @Override
                public void onSuccess(SaleInfoVo saleInfoVo) {
                    if (Wormhole.check(1560324121)) {
                        Wormhole.hook("be4f3779e26c3e2e4e78fa6c949bf71a");
                    }
                    event.setData(saleInfoVo);
                    // 1: success, 2: fail, 3: error
                    event.setmRequestType(1);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-1520260549)) {
                        Wormhole.hook("c90736e755edbc892c66a2c1f9a64eed");
                    }
                    // A network error is reported with a fixed message and request type 3,
                    // independent of the VolleyError's content.
                    event.setErrMsg("网络错误");
                    event.setmRequestType(3);
                    finish(event);
                }

                @Override
                public void onFail(String jsonStr) {
                    if (Wormhole.check(222833705)) {
                        Wormhole.hook("151dd3cb37e0b1b25c80f52aeb59a794");
                    }
                    // Uses the server-supplied message from getErrMsg() when it is non-empty, and
                    // the fixed server-error text otherwise. The request type 2 then marks the
                    // failure.
                    event.setErrMsg(StringUtils.isEmpty(getErrMsg()) ? "服务端错误" : getErrMsg());
                    event.setmRequestType(2);
                    finish(event);
                }
            }, requestQueue, null));
        }
    }
}
