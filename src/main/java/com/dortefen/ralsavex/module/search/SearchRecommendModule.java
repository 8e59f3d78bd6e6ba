/*
 * Fetches recommended search words for a SearchWordEvent from the getsearchword endpoint and
 * stores the parsed SearchWordVo on the event together with an error code. The request sends no
 * parameters, uses the event's queue or a newly built one, and is marked cacheable. Each callback
 * sets the error code and then calls finish(event).
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.search.SearchWordEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchWordVo;

public class SearchRecommendModule extends BaseModule {

    /**
     * Does nothing unless the module is free. The request gets no tag, and its queue is a local
     * variable, so this module keeps no handle for cancelling it later.
     */
    public void onEventBackgroundThread(final SearchWordEvent event) {
        if (Wormhole.check(1831369703)) {
            Wormhole.hook("72c79e623739514bf20bd69b4329d33a");
        }
        if (isFree) {
            startExecute(event);

            mUrl = Config.SERVER_URL + "getsearchword";
            RequestQueue requestQueue = event.getRequestQueue();
            if (null == requestQueue) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            ZZStringRequest request = ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<SearchWordVo>(SearchWordVo.class) {

                @Override
                public void onSuccess(SearchWordVo searchWordVo) {

                    if (Wormhole.check(-2077464966)) {
                        Wormhole.hook("2a2a59b318f4b79a6f5acaacc77f15e7");
                    }
                    // Error code 0 marks a non-null result. A null body clears the data and
                    // reports -1, the same code used for network errors and failed responses.
                    if (null != searchWordVo) {
                        event.setData(searchWordVo);
                        event.setErrCode(0);
                    } else {
                        event.setData(null);
                        event.setErrCode(-1);
                    }
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(577349653)) {
                        Wormhole.hook("9d538c7cbe31c49dc0499b551a2d8dd3");
                    }
                    event.setErrCode(-1);
                    finish(event);
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(506502446)) {
                        Wormhole.hook("4e6b59936e8986ddaa08cf95b21c1063");
                    }
                    event.setErrCode(-1);
                    finish(event);
                }
            }, requestQueue, null);
            //设置缓存
            request.setShouldCache(true);

            requestQueue.add(request);
        }

    }
}
