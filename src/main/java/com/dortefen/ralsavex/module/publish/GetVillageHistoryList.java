package com.dortefen.ralsavex.module.publish;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.publish.VillageHistoryEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps VillageHistoryEvent to (VillageHistoryEvent is a {@link BaseEvent}, so this is a
 * {@link BaseModule}): sends the event's values to the server's "getVillageHistoryList" and hands the reply
 * back on the event.
 */
public class GetVillageHistoryList extends BaseModule {

	public void onEventBackgroundThread(final VillageHistoryEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		mUrl = NetworkConfig.transferUrl + "getVillageHistoryList";
		RegistryModuleRequest.post(event.getRequestQueue(), mUrl, RegistryModuleRequest.paramsOf(event, BaseEvent.class),
				new RegistryModuleRequest.Reply() {
					@Override
					public void onReply(String body, VolleyError error) {
						if (error == null) {
							event.setData(body);
						} else {
							event.setErrCode(-1);
							event.setErrMsg(error.getMessage());
						}
						finish(event);
					}
				});
	}
}
