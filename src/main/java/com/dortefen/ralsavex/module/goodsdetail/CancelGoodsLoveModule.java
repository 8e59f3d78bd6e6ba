package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.CancelGoodsLoveEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import java.util.HashMap;
import java.util.Map;

/**
 * Takes an item off the wanted list through delLoveInfo (the endpoint of DelLoveForGoodModule);
 * the page waits for no result.
 */
public class CancelGoodsLoveModule extends BaseModule {

    public void onEventBackgroundThread(final CancelGoodsLoveEvent event) {
        if (!isFree) {
            return;
        }
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getContext());
        }
        startExecute(event);
        String url = Config.SERVER_URL + "delLoveInfo";
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(event.getParams());
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<FavoriteObject>(FavoriteObject.class) {
            @Override
            public void onSuccess(FavoriteObject data) {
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
