/*
 * Fetches search suggestions for the text carried by a SearchSuggestResultEvent and stores them on
 * the event as a list. Each new event first cancels requests still pending under this module's tag
 * on its queue. It then asks EventProxy to stop other modules' execution before sending the new
 * request. The queue is kept in a field shared with cancel, which drops tagged requests the same
 * way. Each callback ends with finish(event).
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.search.SearchSuggestResultEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class SearchSuggestResultModule extends BaseModule {

    /**
     * Set on every suggestion request and used by both cancelAll calls in this class.
     */
    private final String TAG = "search_suggest";

    /**
     * Queue of the last handled event, read by cancel. It is null until the first event arrives.
     */
    private RequestQueue requestQueue;

    @Override
    protected void cancel() {
        if (Wormhole.check(1372788298)) {
            Wormhole.hook("ecb2f00cb11987244dfd83d6e7d59a34");
        }
        super.cancel();
        if (null != requestQueue) {
            requestQueue.cancelAll(TAG);
        }
        XLog.i("搜索建议_cancel:cancel");
    }

    /**
     * The start log line is written even when the module is busy, but a request is sent only while
     * isFree is true.
     */
    public void onEventBackgroundThread(final SearchSuggestResultEvent event) {
        if (Wormhole.check(-2090713876)) {
            Wormhole.hook("d3574939e443de4362d32e0ac4cdbace");
        }
        XLog.i("搜索建议_start");
        if (isFree) {
            startExecute(event);

            requestQueue = event.getRequestQueue();
            if (null == requestQueue) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            // Earlier suggestion requests on this queue are cancelled by tag before the new one is
            // added.
            requestQueue.cancelAll(TAG);
            // 停止其它模块事件执行
            EventProxy.cancelOtherModuleExecute(this);
            String url = Config.SERVER_URL + "searchSuggest";
            // The request carries a single parameter, inputText, whose value comes from the
            // event's getKeyWorld.
            Map<String, String> params = new HashMap<String, String>();
            params.put("inputText", event.getKeyWorld());
            XLog.i("搜索建议_params:" + params);
            ZZStringRequest postRequest = ZZStringRequest.getRequest(url, params, new ZZStringResponse<SearchSuggestVo[]>(SearchSuggestVo[].class) {
                @Override
                public void onSuccess(SearchSuggestVo[] searchSuggestVos) {
                    if (Wormhole.check(1030583542)) {
                        Wormhole.hook("9a55accd6451a2f2b36778a3330df4c0");
                    }
                    XLog.i("搜索建议_onSuccess:" + searchSuggestVos.length);
                    // The array is copied into a new ArrayList, so the event gets a resizable list
                    // instead of the fixed-size Arrays.asList view.
                    event.setListResult(new ArrayList<SearchSuggestVo>(Arrays.asList(searchSuggestVos)));
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(491575744)) {
                        Wormhole.hook("de1d8c70b9e2c1ef921e1ffa4251eb34");
                    }
                    XLog.i("搜索建议_onError:" + error.toString());
                    finish(event);
                }

                @Override
                public void onFail(String jsonString) {
                    if (Wormhole.check(-1116159224)) {
                        Wormhole.hook("93fc17975149f7478bc793866e27588c");
                    }
                    XLog.i("搜索建议_onFail:" + jsonString);
                    finish(event);
                }
            }, requestQueue, null);

            // The tag must be set before add, so both the cancelAll at the start of the next event
            // and cancel can match this request.
            postRequest.setTag(TAG);

            requestQueue.add(postRequest);
        }
    }
}
