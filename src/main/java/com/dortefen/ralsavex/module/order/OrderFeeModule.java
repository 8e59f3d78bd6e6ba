package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.FeeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.FeeVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks getPriceStructure (the endpoint of GetPriceStructureModule, which sends the same fields)
 * for the fee rows of an order being confirmed: result code 1 with the FeeVo as data, 2 when the
 * server refuses, 3 on a network error.
 */
public class OrderFeeModule extends BaseModule {

    public void onEventBackgroundThread(final FeeEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getPriceStructure";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoId", event.getInfoId());
        params.put("packId", event.getPackId());
        if (event.getServiceId() != null) {
            params.put("serviceId", event.getServiceId());
        }
        if (event.getSaleId() != null) {
            params.put("saleId", event.getSaleId());
        }
        params.put("payType", event.getPayType());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<FeeVo>(FeeVo.class) {
            @Override
            public void onSuccess(FeeVo data) {
                event.setResultCode(1);
                event.setData(data);
                finish(event);
            }

            @Override
            public void onFail(String response) {
                event.setResultCode(2);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setResultCode(3);
                event.setErrMsg(getErrMsg());
                finish(event);
            }
        }, requestQueue, null));
    }
}
