package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.PaySuccessEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.PaySuccessInfoVo;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 支付状态查询
 */
public class PaySuccessLoader extends EventModule {

	public void onEventBackgroundThread(PaySuccessEvent event) {
		if(isFree){
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getContext());
			}
			startExecute(event);
			LocationVo location = event.getLocation();
			String mUrl =NetworkConfig.transferUrl +"getPaySuccessInfo";
			Map<String, String> params = new HashMap<String, String>();
			params.put("orderId", event.getOrderNo());
			params.put("lng", location == null ? "0" : String.valueOf(location.getLongitude()));
			params.put("lat", location == null ? "0" : String.valueOf(location.getLatitude()));
			ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new PaySuccessResponse(this, PaySuccessInfoVo.class,event), requestQueue,
					null);
			requestQueue.add(request);
		}
	}
}
