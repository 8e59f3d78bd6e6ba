package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.PresentsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.OrderConfirmVo;
import java.util.HashMap;
import java.util.Map;

/**
 * No file names this endpoint; it follows the naming of the sibling requests. Asks
 * getOrderConfirmInfo for the presents and services of an item for an address and pay type: the
 * OrderConfirmVo goes on the event, a failure leaves it null with the message.
 */
public class PresentsModule extends BaseModule {

    public void onEventBackgroundThread(final PresentsEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getOrderConfirmInfo";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoId", event.getInfoId());
        params.put("addressId", event.getAddressId() == null ? "" : event.getAddressId());
        if (event.getPayType() != null) {
            params.put("payType", event.getPayType());
        }
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<OrderConfirmVo>(OrderConfirmVo.class) {
            @Override
            public void onSuccess(OrderConfirmVo data) {
                event.setOrderConfirmVo(data);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
