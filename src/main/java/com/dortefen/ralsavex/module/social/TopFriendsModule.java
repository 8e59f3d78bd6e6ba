/*
 * Requests the top-friends list for a TopFriendEvent from gettopfriends with no parameters.
 * TopFriendsResponse stores the parsed TopFriendListVo and calls finish.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home.TopFriendEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.TopFriendListVo;

public class TopFriendsModule extends EventModule {

	public TopFriendsModule() {
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	/**
	 * Runs only if isFree, calling startExecute first. Otherwise it returns with no request and no
	 * finish call.
	 */
	public void onEventBackgroundThread(TopFriendEvent event) {
        if (isFree) {
            startExecute(event);
        } else {
            return;
        }

        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getContext());
        }

        // Uses the three-argument getRequest with null parameters.
        queue.add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "gettopfriends", null,
                new TopFriendsResponse(this, TopFriendListVo.class, event)));
	}
}
