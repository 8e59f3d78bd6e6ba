/*
 * Requests the list of delivery vouchers for one order and logistics company from the
 * "getDeliverVoucherList" endpoint. A success marks the event successful even when the body is
 * null, and in that case no data is set. Failure and error mark it unsuccessful, and a failure
 * also copies a non-empty server error message onto the event. Each path then finishes the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.logistics.GetDeliverVoucherListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.DeliverVoucherMsgVo;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 获取物流交付凭证列表
 */
public class GetDeliverVoucherListMoudle extends BaseModule {

    /**
     * Built once, when the class is initialised, from the server base URL.
     */
    private final static String DEFAULT_URL = Config.SERVER_URL + "getDeliverVoucherList";

    private Map<String, String> getParams(GetDeliverVoucherListEvent event){
        if(Wormhole.check(-1462301893)){
            Wormhole.hook("851332067d131f4e2aa702c7e0e80801");
        }
        Map<String , String> params = new HashMap<>();
        // String.valueOf turns each value into text; for example, an order id of 123 is sent as
        // "123".
        params.put("orderId", String.valueOf(event.getOrderId()));
        params.put("logisticsCompany", String.valueOf(event.getLogisticsCompany()));
        return params;
    }

    public void onEventBackgroundThread(final GetDeliverVoucherListEvent event) {
        if(Wormhole.check(-1729544481)){
            Wormhole.hook("65de30ba72a79d5cd6cacf48650eb000");
        }
        if(isFree){
            startExecute(event);

            RequestQueue requestQueue = event.getRequestQueue();
            if( requestQueue == null ){
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }

            Map<String,String> params = getParams(event);

            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<DeliverVoucherMsgVo>
                    (DeliverVoucherMsgVo.class) {
                @Override
                public void onSuccess(DeliverVoucherMsgVo deliverVoucherMsgVo) {
                    if(Wormhole.check(-1373736750)){
                        Wormhole.hook("5380a32df2f0114c3381e92ac82eda3e");
                    }
                    // A null body still counts as success below, so callers must check the data as
                    // well as the success flag.
                    if( deliverVoucherMsgVo != null ){
                        event.setData(deliverVoucherMsgVo);
                    }
                    event.setResSuccess(true);
                    GetDeliverVoucherListMoudle.this.finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if(Wormhole.check(1423938011)){
                        Wormhole.hook("e9f34107591bf9081390df8caa573045");
                    }
                    event.setResSuccess(false);
                    GetDeliverVoucherListMoudle.this.finish(event);
                }

                @Override
                public void onFail(String msg) {
                    if(Wormhole.check(-784552262)){
                        Wormhole.hook("d65214751918ec90e874c79508fb7823");
                    }
                    // Only a non-empty message is copied; otherwise the event keeps whatever
                    // message it already had.
                    if( !StringUtils.isNullOrEmpty(getErrMsg()) ){
                        event.setErrMsg(getErrMsg());
                    }
                    event.setResSuccess(false);
                    GetDeliverVoucherListMoudle.this.finish(event);
                }
            }, requestQueue, null));

        }
    }
}
