/*
 * Requests the friends-list banner on a background thread. When isFree, it starts the event and
 * posts to getmyfriendslistbanner with an empty parameter map. Parsing into BannerVo and finishing
 * the event are left to FriendBannerResponse.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.TextEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.BannerVo;

import java.util.HashMap;

public class FriendsBannerModule extends EventModule {

    public FriendsBannerModule() {
        Class<Hack> hack = Hack.class;
    }

    public void onEventBackgroundThread(TextEvent event) {
        if (isFree) {
            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.context);
            }
            startExecute(event);
            // The map is sent empty; the capacity of 1 only sizes its backing table.
            HashMap<String, String> params = new HashMap<String, String>(1);

            mUrl = NetworkConfig.transferUrl + "getmyfriendslistbanner";
            // This call uses the three-argument getRequest, so no queue is passed along with the
            // response handler.
            ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new FriendBannerResponse(this, BannerVo.class, event));
            queue.add(request);
        }
    }
}
