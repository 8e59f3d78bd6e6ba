/*
 * Fetches the list of preferred category ids from the server for a PreferCateIdsEvent and stores
 * them on the event as a mutable list. The request carries no parameters. It is queued on the
 * event's request queue, or on a new Volley queue for the application context when the event has
 * none. All three callbacks end with finish(event), and only success writes the list, so a failure
 * leaves the event's previous value in place.
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.setting.PreferCateIdsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreferCateIdsModule extends BaseModule {

    /**
     * The endpoint is built once from the shared server base URL.
     */
    private static final String DEFAULT_URL = Config.SERVER_URL + "getPreferCateIds";

    /**
     * When isFree is false, the event is dropped without startExecute or finish.
     */
    public void onEventBackgroundThread(final PreferCateIdsEvent event) {
        if (Wormhole.check(43780743)) {
            Wormhole.hook("baf9a335abdc4b420567e90cfc35b7c7");
        }
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            // The body is parsed straight into a String[], so each id stays a string and is not
            // converted to a number.
            requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, null, new ZZStringResponse<String[]>(String[].class) {
                @Override
                public void onSuccess(String[] vo) {
                    onPreferCateIdsLoaded(vo);
                }

                public void onPreferCateIdsLoaded(final String[] preferCateIds) {
                    if (Wormhole.check(1936657859)) {
                        Wormhole.hook("a583f9fa9f335b9933072e8c7a8e35d2");
                    }
                    final List<String> preferCateIdList;
                    // A null response stays null rather than becoming an empty list, so an empty
                    // list means the server really returned no ids.
                    if (preferCateIds == null) {
                        preferCateIdList = null;
                    } else {
                        // Copying into an ArrayList gives a list that can grow or shrink, unlike
                        // the fixed-size view from Arrays.asList.
                        preferCateIdList = new ArrayList<String>(Arrays.asList(preferCateIds));
                    }
                    event.setVo(preferCateIdList);
                    PreferCateIdsModule.this.finish(event);
                }

                @Override
                public void onFail(final String reason) {
                    if (Wormhole.check(-1392499067)) {
                        Wormhole.hook("ffebbb2e9f2f2b8c44f2e453f1c316ee");
                    }
                    // The event is finished with no list set and no error recorded.
                    PreferCateIdsModule.this.finish(event);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(1438122740)) {
                        Wormhole.hook("253400b2380ea4529631c97c7aef533c");
                    }
                    // A network error is treated like a server failure: the event is finished
                    // without a value.
                    PreferCateIdsModule.this.finish(event);
                }
            }, requestQueue, null));
        }
    }
}
