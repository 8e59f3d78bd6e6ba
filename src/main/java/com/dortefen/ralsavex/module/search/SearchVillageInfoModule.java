/*
 * Requests the getVillageInfoByVillageId endpoint with the parameters of a SearchVillageInfoEvent
 * and stores the parsed SingleVillageInfoVo on the event. The event parameter is named intent, and
 * it is the same object passed to finish in every callback. The queue comes from the event, or is
 * built from getApplicationContent when the event brings none.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.search.SearchVillageInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.SingleVillageInfoVo;

import java.util.Map;

public class SearchVillageInfoModule extends BaseModule {

    /**
     * Returns at once when the module is busy. Here startExecute runs after the URL and params are
     * read, unlike the other modules in this package, but still before the request is sent.
     */
    public void onEventBackgroundThread(final SearchVillageInfoEvent intent) {
        if (Wormhole.check(-449695313)) {
            Wormhole.hook("69e18de4c1ab6f50a5faf12254da03e7");
        }
        if (!isFree) {
            return;
        }
        mUrl = Config.SERVER_URL + "getVillageInfoByVillageId";
        Map<String, String> params = intent.getParams();
        startExecute(intent);
        RequestQueue requestQueue = intent.getRequestQueue();
        if (null == requestQueue) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        XLog.i(params);
        XLog.i(mUrl);
        ZZStringRequest getVillageInfo = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SingleVillageInfoVo>(SingleVillageInfoVo.class) {

            @Override
            public void onSuccess(SingleVillageInfoVo result) {
                if (Wormhole.check(-1233414337)) {
                    Wormhole.hook("f40f3a6622fe27ce8cd56a1f5d424563");
                }
                // The result is logged only when non-null but stored either way, so a null body
                // puts a null SingleVillageInfoVo on the event before finish.
                if (result != null) XLog.i(result.toString());
                intent.setSingleVillageInfoVo(result);
                finish(intent);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1496527044)) {
                    Wormhole.hook("c7d0c7b21ca1d07563a3b8f8199d702c");
                }
                XLog.i(error.toString());
                finish(intent);
            }

            @Override
            public void onFail(String jsonString) {
                if (Wormhole.check(1987275752)) {
                    Wormhole.hook("8fe911e7228a7835e6a980648ed7d393");
                }
                XLog.i(jsonString);
                finish(intent);
            }

        }, requestQueue, null);
        // No tag is set, so none of the tag-based cancels in these modules match this request.
        requestQueue.add(getVillageInfo);
    }
}
