/*
 * Fetches the village category list from getVillageCateList and stores it on event.cateList. The
 * response is parsed as a CateInfo array, and only a non-empty array replaces cateList. Success,
 * error and fail all end in finish(event), so the event is returned even when no list arrived. The
 * url is logged before the request is built. Unlike the filter, default word and hint requests,
 * this one is not marked cacheable.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.search.ZenneNexVillageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;

import java.util.ArrayList;
import java.util.Arrays;

public class ZenneNexVillageModule extends BaseModule {
    public void onEventBackgroundThread(final ZenneNexVillageEvent event) {
        if (Wormhole.check(1235843195)) {Wormhole.hook("4e21faf1a37889853dd1fdb262d31f19");}
        if (!isFree)
            return;
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (null == queue) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        mUrl = Config.SERVER_URL + "getVillageCateList";
        XLog.i(mUrl);

        ZZStringRequest stringRequest = ZZStringRequest.getRequest(mUrl, null,
                new ZZStringResponse<CateInfo[]>(CateInfo[].class) {
                    @Override
                    public void onSuccess(CateInfo[] cateInfos) {
                        handleCateList(cateInfos);
                    }

                    public void handleCateList(CateInfo[] cateInfos) {
                        if (Wormhole.check(-1856941416)) {Wormhole.hook("e9adabd1f6439045756eb851096eb7cc");}
                        // A null or empty array leaves cateList as it was, so a receiver sees the
                        // previous value rather than an empty list.
                        if (cateInfos != null && cateInfos.length > 0) {
                            // Arrays.asList returns a fixed-size view backed by the array; copying
                            // it into an ArrayList gives cateList a list that can be resized
                            // later.
                            event.cateList = new ArrayList<>(Arrays.asList(cateInfos));
                        }
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-712104218)) {Wormhole.hook("abc2932a8e6263c3f8199ac6c57cc7d4");}
                        // Errors and failed responses set nothing on the event, so only an
                        // unchanged cateList tells a receiver that loading did not succeed.
                        finish(event);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (Wormhole.check(1273838376)) {Wormhole.hook("deb4c1723e6f1602838f403539cfb863");}
                        finish(event);
                    }
                }, queue, null);
        queue.add(stringRequest);
    }
}
