/*
 * Loads a page of recommended goods for a product from recommendbyproduct and returns them on the
 * event. getParams turns the event's product id, recommendation type and paging window into query
 * parameters. onEventBackgroundThread sends them on the caller's queue or on a new one, and the
 * response handler stores the parsed RecommendGoodsListVo with setInfos. The error and fail paths
 * only log through XLog before finishing, which leaves the list unset.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.RecommendGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.order.RecommendGoodsListVo;

import java.util.HashMap;
import java.util.Map;

public class RecommendGoodsModule extends BaseModule {

    private Map<String, String> getParams(RecommendGoodsEvent event) {
        if (Wormhole.check(-1709417543)) {
            Wormhole.hook("e1aad47670701e5ddf8783520d6e830b");
        }
        Map<String, String> params = new HashMap<>();
        // A null event yields an empty parameter map instead of an exception.
        if (event != null) {
            params.put("infoId", event.getInfoId());
            params.put("recType", event.getRectType());
            // Paging values are sent as text; for example, start 20 and pageSize 10 become "20"
            // and "10".
            params.put("start", String.valueOf(event.getStart()));
            params.put("pageSize", String.valueOf(event.getPageSize()));

        }
        return params;
    }

    public void onEventBackgroundThread(RecommendGoodsEvent event) {
        if (Wormhole.check(-1223266034)) {
            Wormhole.hook("0d13dfed165a197dff962ab99cdb4505");
        }
        if (isFree) {
            startExecute(event);
            // mUrl is inherited and is reassigned on every call, so it holds this module's
            // endpoint when the request is built.
            mUrl = Config.SERVER_URL + "recommendbyproduct";
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {

                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());

            }
            Map<String, String> params = getParams(event);
            ZZStringRequest stringRequest = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<RecommendGoodsListVo>(RecommendGoodsListVo.class, true) {

                @Override
                public void onSuccess(RecommendGoodsListVo datas) {
                    handleVo(datas);
                }

                public void handleVo(RecommendGoodsListVo vo) {
                    if (Wormhole.check(501728990)) {
                        Wormhole.hook("32a81937e1ae12ea7101d286f865fb83");
                    }
                    event.setInfos(vo);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(1033727842)) {
                        Wormhole.hook("7edb78810b22b6d955236bacdf5b1268");
                    }
                    // Only the error text is logged; listeners get the event back with no infos
                    // and no error message set.
                    XLog.i(error.toString());
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(1475105595)) {
                        Wormhole.hook("bfe52a864777a5f25f5eb59fa3485511");
                    }
                    XLog.i(s);
                    finish(event);
                }
            }, requestQueue, null);
            requestQueue.add(stringRequest);
        }
    }
}
