package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.InfoDetailEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks getSaleInfo (the endpoint of GetSaleInfoModule) for the sale info of the item being
 * ordered: result code 1 with the SaleInfoVo as data, 2 when the server refuses, 3 on a network
 * error.
 */
public class InfoDetailModule extends BaseModule {

    public void onEventBackgroundThread(final InfoDetailEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "getSaleInfo";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoId", event.getInfoId());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<SaleInfoVo>(SaleInfoVo.class) {
            @Override
            public void onSuccess(SaleInfoVo data) {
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
