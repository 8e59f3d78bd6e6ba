/*
 * Fetches a page of the friend list for a FriendShipEvent from the getfriendsinfo endpoint. It
 * hands the parsed FriendShipResultListVo to FriendListResponse, which stores it on the event and
 * calls finish.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home.FriendShipEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;

import java.util.HashMap;
import java.util.Map;

public class FriendListModule extends EventModule {

	/**
	 * Simple class name, used by FriendListResponse as its log tag.
	 */
	String tag = getClass().getSimpleName();

	public FriendListModule() {
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	/**
	 * Runs only if isFree, after calling startExecute. Otherwise it returns without a request or a
	 * finish call.
	 */
	public void onEventBackgroundThread(FriendShipEvent event) {
        if (isFree) {
            startExecute(event);
        } else {
            return;
        }

        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getContext());
        }

        int pageNum = event.getPageIndex();
        int fdPageNum = event.getPageSize();

        String url = NetworkConfig.transferUrl + "getfriendsinfo";

        Map<String, String> params = new HashMap<String, String>();
        // The page size sent is fixed at 20, and the event's page size goes out as fdpagenum
        // instead. So for page index 3 and page size 10, the parameters are pagesize=20, pagenum=3
        // and fdpagenum=10.
        params.put("pagesize", "20");
        params.put("pagenum", String.valueOf(pageNum));
        params.put("fdpagenum", String.valueOf(fdPageNum));
        queue.add(ZZStringRequest.getRequest(url, params,
                new FriendListResponse(this, FriendShipResultListVo.class, event)));
	}
}
