package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.CheckOrderExistEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks queryBuyerIdByInfoId (the endpoint of CheckWhosOrderModule) whether an item already has an
 * order: the CheckWhosVo goes on the event, a failure leaves it null.
 */
public class CheckOrderExistModule extends BaseModule {

    public void onEventBackgroundThread(final CheckOrderExistEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "queryBuyerIdByInfoId";
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(event.getParams());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<CheckWhosVo>(CheckWhosVo.class) {
            @Override
            public void onSuccess(CheckWhosVo data) {
                event.setCheckWhosVo(data);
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
