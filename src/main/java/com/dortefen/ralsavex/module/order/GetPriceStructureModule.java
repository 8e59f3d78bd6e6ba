/*
 * Requests the price breakdown for an item before payment. It builds a parameter map from the
 * event, sends it to the HTTPS getPriceStructure endpoint and stores the parsed ConfirmPriceVo on
 * the event. Each outcome is recorded as a numeric request type plus, on error or failure, an
 * error message. finish(event) then hands the event back, so receivers can branch on that code.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetPriceStructureEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.ConfirmPriceVo;

import java.util.HashMap;
import java.util.Map;

public class GetPriceStructureModule extends BaseModule {

    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "getPriceStructure";

    public void onEventBackgroundThread(final GetPriceStructureEvent event) {
        if (Wormhole.check(1100647017)) {
            Wormhole.hook("62c9009f0c7e1369bf7e7b346dab7ac0");
        }
        if (isFree) {
            startExecute(event);
            // Reuses the event's queue when present. Otherwise a new Volley queue is built on the
            // application context.
            RequestQueue requestQueue = event.getRequestQueue();
            if(requestQueue == null){
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            Map<String, String> params = new HashMap<String, String>();
            // infoId, packId and payType are put unconditionally, even when the event returns null
            // or empty for them. serviceId and saleId are added only when non-empty, so the server
            // sees them as absent rather than blank.
            params.put("infoId", event.getInfoId());
            params.put("packId",event.getPackId());
            if (StringUtils.isNotEmpty(event.getServiceId())){
                params.put("serviceId",event.getServiceId());
            }
            if (StringUtils.isNotEmpty(event.getSaleId())) {
                params.put("saleId",event.getSaleId());
            }

            params.put("payType",event.getPayType());

            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<ConfirmPriceVo>(ConfirmPriceVo.class, true) {


                @Override
                public void onSuccess(ConfirmPriceVo confirmPriceVo) {
                    if (Wormhole.check(-855150626)) {
                        Wormhole.hook("3c319d15008454ebd675497a7c5dac5b");
                    }
                    // 1: success, 2: fail, 3: error
                    event.setmRequestType(1);
                    event.setData(confirmPriceVo);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-274594081)) {
                        Wormhole.hook("df4d0ffed744832b02602f584bd8949c");
                    }
                    event.setmRequestType(3);
                    // A transport-level error gets a fixed network-error text rather than anything
                    // taken from the response.
                    event.setErrMsg("网络错误");
                    finish(event);
                }

                @Override
                public void onFail(String jsonStr) {
                    if (Wormhole.check(539203663)) {
                        Wormhole.hook("cfcc853659ad2f97a14d2f99a8231228");
                    }
                    event.setmRequestType(2);
                    // A server-side failure prefers the message returned by getErrMsg(). For
                    // example, an empty getErrMsg() makes the event carry the fixed server-error
                    // text instead.
                    event.setErrMsg(StringUtils.isEmpty(getErrMsg()) ? "服务端错误" : getErrMsg());
                    finish(event);
                }
            }, requestQueue, null));
        }
    }
}
