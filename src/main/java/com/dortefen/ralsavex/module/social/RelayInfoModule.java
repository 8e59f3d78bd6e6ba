/*
 * Requests relayinfo for the info id on an InfoEvent and passes the parsed MessageVo to
 * RelayInfoResponse. That class sets the code, data and message on the event before calling
 * finish.
 */
package com.dortefen.ralsavex.module.social;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.home.InfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.MessageVo;

import java.util.HashMap;
import java.util.Map;

public class RelayInfoModule extends EventModule {

	public RelayInfoModule() {
        // Deliberate reference to the Hack class
        Class<Hack> hackClass = Hack.class;
	}

	/**
	 * Proceeds only while isFree, after startExecute. Otherwise it returns with nothing sent and
	 * no finish call.
	 */
	public void onEventBackgroundThread(InfoEvent event) {
        if (isFree) {
            startExecute(event);
        } else {
            return;
        }

        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.getContext());
        }

        // The id comes from getInfoId and is sent as infoid; for example, 305 gives infoid=305.
        long msgid = event.getInfoId();

        String url = NetworkConfig.transferUrl + "relayinfo";

        Map<String, String> params = new HashMap<String, String>();
        params.put("infoid", String.valueOf(msgid));
        queue.add(ZZStringRequest.getRequest(url, params, new RelayInfoResponse(this, MessageVo.class, event)));
	}
}
