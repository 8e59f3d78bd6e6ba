/*
 * Requests a page of user recommendations from the recommendbyuser endpoint, paged by a start
 * value and a page size taken from the event. The response is parsed into a RecommendByUserVo and
 * reported through the result, result code and error message fields on the event, after which
 * finish is called. Result codes separate the outcomes: 1 for a non-null parsed result, 0 for a
 * success that parsed to null, -1 for the onFail path and -2 for the onError path. Nothing runs
 * while isFree is false.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.RecommendByUserEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;

import java.util.HashMap;
import java.util.Map;

public class RecommendByUserModule extends BaseModule {

    public void onEventBackgroundThread(final RecommendByUserEvent event) {
        if (Wormhole.check(-1995426101)) {
            Wormhole.hook("a9d9d57c588332f12a383379223a4e26");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            mUrl = Config.SERVER_URL + "recommendbyuser";

            Map<String, String> params = new HashMap<String, String>();
            // start is passed through as the event's string, while pageSize is turned into a
            // string by concatenation, so a page size of 20 is sent as "20".
            params.put("start", event.getStart());
            params.put("pageSize", event.getPageSize() + "");

            requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
                    new ZZStringResponse<RecommendByUserVo>(RecommendByUserVo.class) {
                        @Override
                        public void onError(VolleyError error) {
                            if (Wormhole.check(2055441638)) {
                                Wormhole.hook("4d6455eddc821f1224395508c43a090b");
                            }
                            // Clearing the result keeps the event from holding a value alongside
                            // an error code; the same three fields are set on the failure path
                            // below, with -1 instead of -2.
                            event.setResult(null);
                            event.setResultCode(-2);
                            event.setErrMsg(getErrMsg());
                            finish(event);
                        }

                        @Override
                        public void onFail(String reqError) {
                            if (Wormhole.check(-1261935291)) {
                                Wormhole.hook("12b648ea7f9a09007092504f30c9dbff");
                            }
                            event.setResult(null);
                            event.setResultCode(-1);
                            event.setErrMsg(getErrMsg());
                            finish(event);
                        }

                        @Override
                        public void onSuccess(RecommendByUserVo vo) {
                            onRecommendByUserLoaded(vo);
                        }

                        public void onRecommendByUserLoaded(RecommendByUserVo vo) {
                            if (Wormhole.check(-595353649)) {
                                Wormhole.hook("cfb5b9a9de0d6bb996130024e3bbfc39");
                            }
                            // Example: a success body that parses to null gives code 0 with a null
                            // result, while any parsed object gives code 1 with that object stored
                            // as the result.
                            if (vo == null) {
                                event.setResultCode(0);
                            } else {
                                event.setResultCode(1);
                            }
                            event.setResult(vo);
                            finish(event);
                        }
                    }, requestQueue, null));
        }
    }
}
