package com.dortefen.ralsavex.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.BannerEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;

/**
 * Module that EventModuleRegistry maps BannerEvent to (BannerEvent is a {@link BaseEvent}, so this is a
 * {@link BaseModule}): sends the event's values to the server's "activityCenter" and hands the reply
 * back on the event.
 */
public class ActivityCenterHandler extends BaseModule {

	public void onEventBackgroundThread(final BannerEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		mUrl = NetworkConfig.transferUrl + "activityCenter";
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
