package com.dortefen.ralsavex.module.order;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.order.CreateOrderEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.module.RegistryModuleRequest;

/**
 * Module that EventModuleRegistry maps CreateOrderEvent to (CreateOrderEvent is a {@link BaseEvent}, so this is a
 * {@link BaseModule}): sends the event's values to the server's "createCloudPay" and hands the reply
 * back on the event.
 */
public class CreateCloudPayHandler extends BaseModule {

	public void onEventBackgroundThread(final CreateOrderEvent event) {
		// A module that is still busy with an earlier event ignores this one.
		if (!isFree) {
			return;
		}
		startExecute(event);
		mUrl = NetworkConfig.transferUrl + "createCloudPay";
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
