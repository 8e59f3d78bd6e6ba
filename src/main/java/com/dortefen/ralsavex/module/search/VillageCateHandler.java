/*
 * Requests the category list from the getVillageCateList endpoint for a CateListEvent, sending no
 * parameters. VillageCateResponse stores the returned CateInfo array on the event and finishes it.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.search.CateListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;

/**
 * 小区类目
 */
public class VillageCateHandler extends EventModule {
	public VillageCateHandler() {
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(CateListEvent event) {
		if (!isFree) {
			return;
		}
		startExecute(event);
		RequestQueue requestQueue = event.getRequestQueue();
		// Falls back to a new queue when the event carries none.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.appContext);
		}

		mUrl = NetworkConfig.transferUrl + "getVillageCateList";
		DebugLog.log(mUrl);

		ZZStringRequest request = ZZStringRequest.getRequest(mUrl, null, new VillageCateResponse(this, CateInfo[].class,event), requestQueue, null);
		requestQueue.add(request);
	}
}
