/*
 * Loads the home page's recommended listings page by page, and shows a cached first page before
 * the network reply arrives. For action type 0, interceptor parses the JSON stored under mUrl and
 * posts it to the main thread with data type 0. A later network reply that has listings replaces
 * that cache entry. Every network outcome sets data type 1 before finish(event), so the receiver
 * can tell the cached pass (0) from the network result (1).
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.RecommendInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidCache;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.JsonHelper;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.HomeListRecommendVo;

import java.util.HashMap;
import java.util.Map;

public class RecommendInfoModule extends BaseModule {
    private final String TAG = getClass().getSimpleName();

    // serves the first page from cache before the network answer arrives
    private void interceptor(RecommendInfoEvent event) {
        if (Wormhole.check(625873961)) {
            Wormhole.hook("7a63cbb19530477d738f085b74ddb232");
        }
        // Only action type 0 reads the cache. Any parse or cache error is printed and ignored, so
        // a bad entry just means no early callback.
        if (event.getActionType() == 0) {
            try {
                String temp = AndroidCache.get(AppUtils.context).getAsString(mUrl);
                HomeListRecommendVo vo = JsonHelper.fromJson4ZZObject(temp, HomeListRecommendVo.class);
                if (vo != null) {
                    event.setDataType(0);
                    event.setHomeListRecommendVo(vo);
                    // This early delivery comes in addition to the later finish(event), which
                    // carries data type 1.
                    event.callBackToMainThread();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onEventBackgroundThread(final RecommendInfoEvent event) {
        if (Wormhole.check(-908248030)) {
            Wormhole.hook("9a2595c530258eefece5f0a645cea480");
        }
        if (isFree) {
            startExecute(event);
            // Set before interceptor runs because the URL is also the cache key.
            mUrl = Config.SERVER_URL + "getRecommendInfoForIndex";
            interceptor(event);

            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            int pageNum = event.getPageNum();
            Map<String, String> params = new HashMap<>();
            // Page size is fixed at 20; pageNum and requestmark come from the event and the
            // coordinates from LocationModule's static values.
            params.put("pageSize", "20");
            params.put("pageNum", String.valueOf(pageNum));
            params.put("lng", String.valueOf(LocationModule.getLongitude()));
            params.put("lat", String.valueOf(LocationModule.getLatitude()));
            params.put("requestmark", event.getRequestMark() + "");
            Logger.d(TAG, "获取推荐商品参数:" + params);
            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<HomeListRecommendVo>(HomeListRecommendVo.class, true) {


                public void deliverRecommendInfo(HomeListRecommendVo vo) {
                    if (Wormhole.check(1304626900)) {
                        Wormhole.hook("96e2b94f91022eb53f834c55ec8e9651");
                    }
                    Logger.d(TAG, "获取推荐商品返回成功！");
                    if (vo != null) {
                        // Only a reply with at least one suggestion replaces the event's data; an
                        // empty list keeps any cached vo that interceptor already set.
                        if (ListUtils.getSize(vo.getSuggestData()) > 0) {
                            event.setHomeListRecommendVo(vo);
                            // Only first-page loads refresh the cache, so it always holds the page
                            // that interceptor reads back.
                            if (event.getActionType() == 0) {
                                String str = getResponseStr();
                                // Bodies of 35 characters or fewer are not cached, so an old entry
                                // survives such a reply.
                                if (str != null && str.length() > 35) {
                                    try {
                                        AndroidCache.get(AppUtils.context).put(mUrl, str);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                Logger.d(TAG, "put -> " + str);
                            }
                        }
                    }
                    event.setDataType(1);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-955670445)) {
                        Wormhole.hook("2a1fe73b2afbeb8da7722371e41bf730");
                    }
                    // The trace is sent only for a non-null error.
                    if (error != null) {
                        LegoUtils.trace("RecommendInfo", "RecommendInfoModuleOnError", "error", error.getMessage());
                    }
                    Logger.d(TAG, "获取推荐商品返回失败，服务器异常！" + error.getMessage());
                    event.setDataType(1);
                    finish(event);
                }

                @Override
                public void onFail(String content) {
                    if (Wormhole.check(1080467800)) {
                        Wormhole.hook("bd1b892a7ea77060687924dd5b8d1341");
                    }
                    // Like onError, a failure keeps any cached data on the event and only marks it
                    // as the network pass with data type 1.
                    Logger.d(TAG, "获取推荐商品返回，但数据异常！ " + content);
                    event.setDataType(1);
                    finish(event);
                    LegoUtils.trace("RecommendInfo", "RecommendInfoModuleOnFail", "error", content);
                }

                @Override
                public void onSuccess(HomeListRecommendVo data) {
                    deliverRecommendInfo(data);
                }
            }, requestQueue, null));
        }
    }
}
