package com.dortefen.ralsavex.module.goodsdetail;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.goodsdetail.GoodsFavoriteEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.HomePopupVo;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds (type "1") or removes (type "0") a goods favorite (addLoveInfo and delLoveInfo, the requests
 * RecommendInfoFavoriteModule sends). The event carries no result: the callback is the answer, a
 * failure's text in the error message.
 */
public class GoodsFavoriteModule extends BaseModule {

    public void onEventBackgroundThread(final GoodsFavoriteEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = new HashMap<>();
        if (event.getParams() != null) {
            params.putAll(event.getParams());
        }
        params.put("infoId", event.getInfoId());
        String url = Config.SERVER_URL + ("1".equals(params.get("type")) ? "addLoveInfo" : "delLoveInfo");
        requestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<HomePopupVo>(HomePopupVo.class) {
            @Override
            public void onSuccess(HomePopupVo vo) {

                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrCode(-1);
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrCode(-2);
                event.setErrMsg(error.getMessage());
                finish(event);
            }
        }, requestQueue, null));
    }
}
