/*
 * On a HomeLoadEvent, sends a request with no parameters to the delFriendSelling endpoint, and
 * DelFriendSellingResponse calls finish when it returns.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home.HomeLoadEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.DelFriendSellingVo;

public class DelFriendSellingModule extends EventModule {

	public DelFriendSellingModule() {
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	/**
	 * Proceeds only while isFree is true, calling startExecute before any request. A busy module
	 * returns at once without calling finish.
	 */
	public void onEventBackgroundThread(HomeLoadEvent event) {
        if (isFree) {
            startExecute(event);
        } else {
            return;
        }

        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getContext());
        }
        // Uses the five-argument getRequest, which also receives the chosen queue, with null
        // parameters and a null final argument.
        queue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "delFriendSelling", null,
                new DelFriendSellingResponse(this, DelFriendSellingVo.class, event), queue, null));
	}
}
