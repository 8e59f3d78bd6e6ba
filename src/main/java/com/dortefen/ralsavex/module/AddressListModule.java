/*
 * Fetches the full address list in the background and stores it on the event as an ArrayList of
 * AddressVo. The request carries an empty parameter map. The typed ZZStringResponse hands
 * onSuccess an AddressVo array directly, with no cast. Success, error and failure all end in
 * finish, which calls back to the main thread and then ends execution. On error, on failure and on
 * a null array, the event's data is not set.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.AddressListEvent;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * @description 该Module提供获取地址列表的方法，返回地址列表
 */
public class AddressListModule extends BaseModule {

	public void onEventBackgroundThread(AddressListEvent addressListEvent) {
		if (Wormhole.check(1013711294)) {
			Wormhole.hook("65716208fdbc7b4339616e9452b65452");
		}
		// A busy module ignores the event and sends no callback.
		if (isFree) {

			RequestQueue requestQueue = addressListEvent.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils
						.getApplicationContent());
			}
			// 设置加载中
			startExecute(addressListEvent);
			String url = Config.SERVER_URL + "getAllAddress";
			// No parameters are added, so the logged map is always empty.
			HashMap params = new HashMap();// 参数列表
            Logger.d("asdf","获取地址列表参数:"+params);
			requestQueue.add(ZZStringRequest.getRequest(url, params,
					new ZZStringResponse<AddressVo[]>(AddressVo[].class) {
						public void onAddressesLoaded(AddressVo[] address) {
							if (Wormhole.check(-723615525)) {
								Wormhole.hook(
										"c60106b5c590a47871e8dd4297b279b8");
							}
							if (address != null){
								// Copied into an ArrayList because Arrays.asList gives a
								// fixed-size view over the array; an empty array gives an empty
								// list, not null.
								ArrayList list = new ArrayList(Arrays.asList(address));
								addressListEvent.setData(list);
							}
							finish(addressListEvent);
						}

						@Override
						public void onError(VolleyError arg0) {
							if (Wormhole.check(1443571566)) {
								Wormhole.hook(
										"d6f0eb63419b40f0b9123f5dabd78897");
							}
							finish(addressListEvent);
						}

						@Override
						public void onFail(String errMsg) {
							if (Wormhole.check(-1615551122)) {
								Wormhole.hook(
										"cf2d80c229987156403b4ab3a76a3802");
							}
							finish(addressListEvent);
						}

						@Override
						public void onSuccess(AddressVo[] obj) {
							onAddressesLoaded(obj);
						}

					}, requestQueue, null));

		}
	}

	/**
	 * Callback first, then endExecute, so the module stays marked busy until the event has been
	 * handed back.
	 */
	private void finish(AddressListEvent event) {
		if (Wormhole.check(-1410550748)) {
			Wormhole.hook("1cd337619ddf9203ec918ebd68e0539d");
		}
		event.callBackToMainThread();
		endExecute();
	}

}
