/*
 * Loads a page of user feedback messages for a GetAdviceEvent. The event's time and page size
 * become the request parameters, and the server returns a UserFeedBackVo array. That array is
 * copied into a mutable list and stored on the event. The request goes on the event's request
 * queue, or on a new Volley queue for the application context when the event has none. Each
 * callback ends with finish(event); on failure or error the messages are left untouched.
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.setting.GetAdviceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetAdviceModule extends BaseModule {

    private static final String DEFAULT_URL = Config.SERVER_URL + "getadvice";

    /**
     * Builds the query map from the event, passing both values unchanged: with a time of "1500"
     * and a page size of "20", the map holds ts=1500 and pageSize=20.
     */
    private Map<String, String> getParams(final GetAdviceEvent event) {
        if (Wormhole.check(-1455571415)) {
            Wormhole.hook("62173a5a257f6e14f0d9da79154629ca");
        }
        final Map<String, String> map = new HashMap<>();
        map.put("ts", event.getTime());
        map.put("pageSize", event.getPageSize());
        return map;
    }

    /**
     * When isFree is false, the event is dropped without startExecute or finish.
     */
    public void onEventBackgroundThread(final GetAdviceEvent event) {
        if (Wormhole.check(155732304)) {
            Wormhole.hook("a0b0749cec3df00b32ae8169868a9bd6");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // getParams is evaluated here, so the event's time and page size are read once, when
            // the request is queued, not when the response arrives.
            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, getParams(event), new ZZStringResponse<UserFeedBackVo[]>(UserFeedBackVo[].class) {
                @Override
                public void onSuccess(final UserFeedBackVo[] vo) {
                    onAdviceLoaded(vo);
                }

                public void onAdviceLoaded(final UserFeedBackVo[] messages) {
                    if (Wormhole.check(-661691976)) {
                        Wormhole.hook("6c24d34ed11964668d3ab54747a6d343");
                    }
                    // A null response stays null, so callers can tell "no data" from an empty
                    // page; an empty array becomes an empty list.
                    final List<UserFeedBackVo> array;
                    if (messages == null) {
                        array = null;
                    } else {
                        // Arrays.asList gives a fixed-size view backed by the array, and wrapping
                        // it in an ArrayList gives the caller a list it can add to or remove from.
                        array = new ArrayList<UserFeedBackVo>(Arrays.asList(messages));
                    }
                    event.setMessages(array);
                    GetAdviceModule.this.finish(event);
                }

                @Override
                public void onFail(final String reason) {
                    if (Wormhole.check(-1064088872)) {
                        Wormhole.hook("a61dd21ae323947f8d213185bbb0a41c");
                    }
                    // No messages are set here, so the event keeps whatever list it held before.
                    GetAdviceModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-1440348386)) {
                        Wormhole.hook("4715d60d012fc642d2058233a0a22363");
                    }
                    // A network error is handled the same way as a server failure: the error
                    // itself is not passed on.
                    GetAdviceModule.this.finish(event);
                }
            }, requestQueue, null));
        }
    }
}
