/*
 * Loads one page of recommended AllSeeVo items for a category and location in the background and
 * hands them back on the event. The handler runs only while isFree is set and calls startExecute
 * before it builds the request. Parameters are sent as strings, and the response body is parsed
 * into an AllSeeVo array. Each of the three callbacks (success, Volley error, server fail) ends in
 * finish(event), so the event is finished whatever the outcome.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GuessYouWantEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.publish.AllSeeVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取猜你还想看模块
 */

public class GuessYouWantModule extends BaseModule {
    public void onEventBackgroundThread(final GuessYouWantEvent event) {
        if(Wormhole.check(1900771694)){Wormhole.hook("064cc58a91126a4ebeb01e9f39f6ce21");}
        // When isFree is false the event is neither started nor finished here.
        if (isFree) {
            RequestQueue requestQueue = event.getRequestQueue();
            // An event without its own queue gets a fresh one from the application context, but
            // only in this local variable; the event itself still holds null.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            startExecute(event);

            LocationVo locationVo = event.getLocationVo();
            String url = Config.SERVER_URL + "getRecommendForPay";
            Map<String,String> param = new HashMap<>();
            // Asks for the first page at nine items per page.
            param.put("pageNum","1");
            param.put("pageSize","9");
            param.put("cateId",event.getCateId());
            // Without a location, both coordinates go out as the string "0", so the server sees
            // 0,0 rather than a missing parameter.
            param.put("lng",locationVo==null?"0":String.valueOf(locationVo.getLongitude()));
            param.put("lat",locationVo==null?"0":String.valueOf(locationVo.getLatitude()));
            Logger.d("asdf","获取猜你还想看的商品参数:"+param);
            ZZStringRequest request = ZZStringRequest.getRequest(
                    url,
                    param,
                    new ZZStringResponse<AllSeeVo[]>(AllSeeVo[].class) {
                        @Override
                        public void onSuccess(AllSeeVo[] vo) {
                            onGuessYouWantLoaded(vo);
                        }

                        public void onGuessYouWantLoaded(AllSeeVo[] allSeeVos) {
                            if(Wormhole.check(237879601)){Wormhole.hook("db66f5478801035120120c1d1efd7a88");}
                            Logger.d("asdf","获取猜你还想看的商品数据返回成功！");
                            // A null array leaves the event data as it was, but finish still runs.
                            if (allSeeVos != null) {
                                Logger.d("asdf","获取猜你还想看的商品数据返回："+ Arrays.toString(allSeeVos));
                                // Wrapping Arrays.asList in a new ArrayList gives the event a
                                // resizable list instead of a fixed-size view of the array.
                                ArrayList<AllSeeVo> listVos = new ArrayList<>(Arrays.asList(allSeeVos));
                                event.setData(listVos);
                            }
                            finish(event);
                        }
                        @Override
                        public void onError(VolleyError error) {
                            if(Wormhole.check(100561720)){Wormhole.hook("4e488df8b184fdc2dddf68a0d690254b");}
                            finish(event);
                        }

                        @Override
                        public void onFail(String response) {
                            if(Wormhole.check(-1095062350)){Wormhole.hook("52979fa1f229f611c895d963c0957bdd");}
                            finish(event);
                        }
                    },
                    requestQueue,
                    null
            );
            // Nothing is sent before this line; adding the request to the same queue it was built
            // with starts it.
            requestQueue.add(request);
        }
    }
}
