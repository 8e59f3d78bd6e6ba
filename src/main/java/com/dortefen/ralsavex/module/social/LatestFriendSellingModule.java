/*
 * Responds to a HomeRefreshEvent by requesting getLatestFriendSelling with no parameters.
 * LatestFriendSellingResponse puts the reply on the event and calls finish.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home.HomeRefreshEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.LatestFriendSellingVo;

public class LatestFriendSellingModule extends EventModule {

	public LatestFriendSellingModule() {
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	/**
	 * Only a free module proceeds: it calls startExecute and sends the request. Otherwise it
	 * returns without ever calling finish for this event.
	 */
	public void onEventBackgroundThread(HomeRefreshEvent event) {
        if (isFree) {
            startExecute(event);
        } else {
            return;
        }

        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getContext());
        }

        // Five-argument getRequest form, which also receives the queue and a trailing null.
        queue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getLatestFriendSelling", null,
                new LatestFriendSellingResponse(this, LatestFriendSellingVo.class, event), queue, null));
	}
}
