/*
 * Looks up the discount configuration for the item identified by event.getInfoId() from
 * getdiscountconfig on the HTTPS server address, and stores the parsed GoodReducePriceVo on the
 * event. Success stores the result even when it is null. A server failure stores the message from
 * getErrMsg(), and a network error stores nothing. Each path ends with finish(event), after the
 * startExecute call that opened it.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetdiscountconfigEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.GoodReducePriceVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：卖家大促获取满减商品相关信息
 */
public class GetdiscountconfigModule extends BaseModule {

	/**
	 * 满减商品相关信息获取的地址
	 */
	private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "getdiscountconfig";

	public void onEventBackgroundThread(final GetdiscountconfigEvent event) {
		if (Wormhole.check(551174542)) {
			Wormhole.hook("e3b3041e0698bf25ac93586ac7dd534c");
		}

		if (isFree) {
			// The event is marked as started before the request queue is chosen.
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley
						.newRequestQueue(AppUtils.context);
			}
			Map<String, String> parameter = new HashMap<String, String>();
			parameter.put("infoId", event.getInfoId());
			requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, parameter, new ZZStringResponse<GoodReducePriceVo>(GoodReducePriceVo.class) {
				@Override
				public void onSuccess(GoodReducePriceVo data) {
					if (Wormhole.check(-585507383)) {
						Wormhole.hook("23c8f87f54eb4144bf732fbd33df5de7");
					}
					// The value is stored unchecked, so a null reply overwrites any earlier
					// discount info on the event.
					event.setmDiscountInfoVo(data);
					finish(event);
				}
				
				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(236698728)) {
						Wormhole.hook("32232079a1ddf7e2f9092d194d7a7e40");
					}
					// A network error leaves both the discount info and the error message unset.
					finish(event);
				}
				
				@Override
				public void onFail(String errMsg) {
					if (Wormhole.check(949027916)) {
						Wormhole.hook("b5f31fcb9d48351190441e0a377e58c9");
					}
					event.setErrMsg(getErrMsg());
					finish(event);
				}
			}, requestQueue, null));

		}
	}

}
