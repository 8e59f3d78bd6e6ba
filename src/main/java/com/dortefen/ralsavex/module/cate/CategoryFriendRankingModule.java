/*
 * Loads the friend ranking shown on the category screen from the server and returns the outcome on
 * the same event object it was called with. onEventBackgroundThread starts the event and sends one
 * request to the getuserranking endpoint. Each response callback then fills the event with either
 * the parsed MainCategoryFriendRankingVo or an error message, and calls finish. getFakeData builds
 * the same VO type from a JSON literal with no network call.
 */
package com.dortefen.ralsavex.module.cate;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.cate.CategoryFriendRankingEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.GsonUtils;
import com.dortefen.ralsavex.vo.cate.MainCategoryFriendRankingVo;

public class CategoryFriendRankingModule extends BaseModule {

    /**
     * Parses an embedded JSON sample through GsonUtils into the VO type that the request yields.
     * The sample has three rank entries with a head image and scores 100, 90 and 80, plus a
     * userRank text and a btnTxt.
     */
    private MainCategoryFriendRankingVo getFakeData() {
        if (Wormhole.check(321837508)) {
            Wormhole.hook("294bca2b62e07842fb912841b12bb8b1");
        }
        String fakeString = "{\n" +
                "  \"rank\": [\n" +
                "    {\n" +
                "      \"head\": \"https://img1.cdn.example/images/n_v1bj3gzsedgi4vtzyizmuq.jpg\",\n" +
                "      \"score\": \"100\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"head\": \"http://pic1.cdn.example/images/n_v1bj3gzsd3puhvs2g2ebfq.jpg\",\n" +
                "      \"score\": \"90\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"head\": \"http://pic8.cdn.example/images/n_v1bl2lwxrpihgfqp75wbfq.jpg\",\n" +
                "      \"score\": \"80\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"userRank\": \"今日排名第 824 位\",\n" +
                "  \"btnTxt\": \"发布提升排名\"\n" +
                "}";
        return GsonUtils.fromJson(fakeString, MainCategoryFriendRankingVo.class);
    }

    public void onEventBackgroundThread(final CategoryFriendRankingEvent event) {
        if (Wormhole.check(-536648096)) {
            Wormhole.hook("af22bf728e59bef835528f1653efde15");
        }
        // isFree is inherited from BaseModule. When it is false, the event is left untouched: no
        // request is sent and finish is not called.
        if (isFree) {
            startExecute(event);
            // The queue carried by the event is used as is. A new Volley queue on the application
            // context is built only when that queue is null.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            String url = Config.SERVER_URL + "getuserranking";
            // The handler is given the VO class, so onSuccess receives an already parsed object,
            // which is then cast back to MainCategoryFriendRankingVo.
            ZZStringRequest request = ZZStringRequest.getRequest(url, null, new ZZStringResponse(MainCategoryFriendRankingVo.class) {

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(1953443488)) {
                        Wormhole.hook("b1f033de75bfda343eda756f8021d226");
                    }
                    // A transport error and a failure reported through onFail end the same way.
                    // The handler's error message is copied to the event and the event is finished
                    // without this code setting a ranking VO.
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                @Override
                public void onFail(String s) {
                    if (Wormhole.check(169014511)) {
                        Wormhole.hook("bafc88331b01650b35f7f40dae05d875");
                    }
                    event.setErrMsg(getErrMsg());
                    finish(event);
                }

                @Override
                public void onSuccess(Object o) {
                    onSuccessVo((MainCategoryFriendRankingVo) o);
                }

                public void onSuccessVo(MainCategoryFriendRankingVo vo) {
                    if (Wormhole.check(1834180203)) {
                        Wormhole.hook("f7eca5f39c1e97c9ec2b1e9d30e40e72");
                    }
                    // The VO is stored before finish, so whatever finish hands the event to
                    // already sees the ranking.
                    event.setRankingVo(vo);
                    finish(event);
                }
            }, requestQueue, null);

            // The method returns right after queueing the request. The callbacks above run later,
            // when the response arrives.
            requestQueue.add(request);
        }
    }
}
