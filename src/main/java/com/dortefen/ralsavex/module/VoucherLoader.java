package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.ShareContentEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.VoucherVo;

import java.util.HashMap;
import java.util.Map;

/**
 * get the default voucher when confirm the order
 * 
 */
public class VoucherLoader extends EventModule {

	public void onEventBackgroundThread(ShareContentEvent event) {
		if (isFree) {
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getContext());
			}
			startExecute(event);
			
			String mUrl = NetworkConfig.transferUrl + "getDefaultAvailableRed";
		    Map<String, String> params = new HashMap<String, String>();
		    params.put("infoId", event.getTitle());
		    params.put("addressId", event.getCoverUrl());
		    params.put("lng", String.valueOf(LocationModule.lastGetLocationVo == null ? 0 : LocationModule.lastGetLocationVo.getLongitude()));
		    params.put("lat", String.valueOf(LocationModule.lastGetLocationVo == null ? 0 : LocationModule.lastGetLocationVo.getLatitude()));
		    params.put("payType", event.getJumpUrl());
		    params.put("serviceId",event.getImageUrls() == null ? null : event.getImageUrls().toString());
		    Logger.log("testzds", "获取默认代金券参数:" + params);        
		    ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new VoucherResponse(this, VoucherVo.class, event), requestQueue, null);
		    requestQueue.add(request);
		}
	}

}
