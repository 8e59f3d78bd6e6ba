/*
 * Loads the user's default delivery address. When the module is free, it starts the event and
 * sends a request with no parameters to the default-address endpoint. The parsed AddressVo is
 * handed back on the event. Every callback ends with finish, but only a non-null success result is
 * stored. On error, failure or a null reply the event's data is left untouched, and no result code
 * or message tells these cases apart.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.OrderConfirmAddressEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.AddressVo;

import java.util.HashMap;

/**
 * 获取默认收货地址
 */
public class OrderConfirmAddressModule extends BaseModule {

	/**
	 * 处理获取默认收货地址事件
	 * @param event
	 */
	public void onEventBackgroundThread(final OrderConfirmAddressEvent event) {
		if (Wormhole.check(-2011054378)) {
			Wormhole.hook("4eedf46fb312a534fc26d6207baa59ef");
		}
		// Nothing is sent while isFree is false, and the event is neither started nor finished.
		if (isFree) {
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null)
				requestQueue = Volley.newRequestQueue(AppUtils
						.getApplicationContent());
			startExecute(event);
			String mUrl = Config.SERVER_URL + "getDefaultAddress";
			// The map stays empty, so the request carries no query parameters and the log line
			// below prints it as "{}".
			HashMap<String, String> params = new HashMap<String, String>();
			Logger.d("asdf", "获取收货人地址参数:" + params);

			requestQueue.add(ZZStringRequest.getRequest(mUrl, params,
					new ZZStringResponse<AddressVo>(AddressVo.class) {

						@Override
						public void onSuccess(AddressVo addressVo) {
							handleAddress(addressVo);
						}

						@Override
						public void onError(VolleyError error) {
							if (Wormhole.check(126316727)) {
								Wormhole.hook("721bfc28803146a64b5ebd6b03ce19bd");
							}
							finish(event);
						}

						@Override
						public void onFail(String message) {
							if (Wormhole.check(742108296)) {
								Wormhole.hook("93a68e90ecf8393242b4dd18d23572db");
							}
							finish(event);
						}

						/**
						 * 处理返回的默认收货地址
						 * @param addressVo
						 */
						private void handleAddress(AddressVo addressVo) {
							if (Wormhole.check(-601075107)) {
								Wormhole.hook("8cbac8994dad6201e6ffc65fd0ae2979");
							}
							// A null address skips setData but still reaches finish below.
							if (addressVo!= null) {

								event.setData(addressVo);
							}

							finish(event);
						}
					}, requestQueue, null));
		}
	}
}
