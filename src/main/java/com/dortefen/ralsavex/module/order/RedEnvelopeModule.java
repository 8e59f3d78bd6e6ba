package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.RedEnvelopeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.VoucherVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks getDefaultAvailableRed (the endpoint of OrderConfirmVoucherModule) for the default red
 * packet of an item: the VoucherVo is the event's data, a failure leaves it null with the message.
 */
public class RedEnvelopeModule extends BaseModule {

    public void onEventBackgroundThread(final RedEnvelopeEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getDefaultAvailableRed";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoId", event.getInfoId());
        if (event.getAddressId() != null) {
            params.put("addressId", event.getAddressId());
        }
        if (event.getSaleId() != null) {
            params.put("saleId", event.getSaleId());
        }
        if (event.getPayType() != null) {
            params.put("payType", event.getPayType());
        }
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<VoucherVo>(VoucherVo.class) {
            @Override
            public void onSuccess(VoucherVo data) {
                event.setData(data);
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
