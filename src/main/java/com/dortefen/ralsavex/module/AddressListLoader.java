package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.BackPressEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.AddressVo;

import java.util.HashMap;

/**
 * To get all addresses for user
 */
public class AddressListLoader extends EventModule {

	public void onEventBackgroundThread(BackPressEvent event) {
		if (isFree) {
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getContext());
			}
			startExecute(event);
			String mUrl =NetworkConfig.transferUrl + "getAllAddress";
			HashMap<String, String> params = new HashMap<String, String>();
		    Logger.log("asdf", "获取地址列表参数:" + params);        
		    ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new AddressListResponse(this, AddressVo[].class,event), requestQueue, null);
		    requestQueue.add(request);
		}
	}

	final void deliverAddressList(BackPressEvent event) {
		event.callBackToMainThread();
		endExecute();
	}
}
