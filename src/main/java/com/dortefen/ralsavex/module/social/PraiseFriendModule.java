/*
 * Sends a praise for a message to the praisefriend endpoint, driven by a MsgEvent.
 * PraiseFriendResponse then sets a code and message on the event before calling finish.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home.MsgEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.MessageVo;

import java.util.HashMap;
import java.util.Map;

public class PraiseFriendModule extends EventModule {

	public PraiseFriendModule() {
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	/**
	 * Acts only if isFree, calling startExecute first. A busy module returns without sending
	 * anything or calling finish.
	 */
	public void onEventBackgroundThread(MsgEvent event) {
        if (isFree) {
            startExecute(event);
        } else {
            return;
        }

        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getContext());
        }

        // The message id is read from getStartTime and the user id from getEndTime. So an event
        // with start 7 and end 12 sends msgid=7 and userid=12.
        long msgid = event.getStartTime();
        long userid = event.getEndTime();

        String url = NetworkConfig.transferUrl + "praisefriend";

        Map<String, String> params = new HashMap<String, String>();
        params.put("msgid", String.valueOf(msgid));
        params.put("userid", String.valueOf(userid));

        queue.add(ZZStringRequest.getRequest(url, params, new PraiseFriendResponse(this, MessageVo.class, event)));
	}
}
