/*
 * Asks the server to change a listed item's price and hands the server's reply back on the event.
 * When the inherited isFree flag is set, it picks a request queue, marks the event started and
 * sends the item id with the new price. Each callback ends in finish, whether the request
 * succeeds, the server reports a failure or the network fails.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.UpdateInfoPriceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.UpdateInfoPriceVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 线上商品价格修改
 *
 */
public class UpdateInfoPriceModule extends BaseModule{

	public void onEventBackgroundThread(UpdateInfoPriceEvent event){
		if (Wormhole.check(-566744200)) {
			Wormhole.hook("19787f6f1f44c9e783a7720166192bd2");
		}
		if(isFree){
			RequestQueue requestQueue = event.getRequestQueue();
			if(null == requestQueue){
				requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			startExecute(event);

			// Built on each call from the plain SERVER_URL base.
			String url = Config.SERVER_URL+"updateinfoprice";
			Map<String, String> params = new HashMap<String, String>();
			params.put("infoId", event.getInfoId());
			// The server reads the new price under the key nowPrice, taken from the event's modify
			// price.
			params.put("nowPrice", event.getModifyPrice());
			
			ZZStringRequest req = ZZStringRequest.getRequest(url, params, new ZZStringResponse<UpdateInfoPriceVo>(UpdateInfoPriceVo.class){
				@Override
				public void onSuccess(UpdateInfoPriceVo response) {
					if (Wormhole.check(-647736463)) {
						Wormhole.hook("3e58a7a854482967237b7bd5e4c91fdf");
					}
					// The parsed reply is stored without a null check.
					event.setUpateVo(response);
					finish(event);
				}
				@Override
				public void onFail(String resultDesc) {
					if (Wormhole.check(2116104831)) {
						Wormhole.hook("295dc2118ea365f39a81fff0823aba96");
					}
					// Only this path fills in an error message, and it uses the inherited
					// getErrMsg rather than resultDesc.
					event.setErrMsg(getErrMsg());
					finish(event);
				}
				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(-572888637)) {
						Wormhole.hook("1d6d98b149bc9bf7ee704b245ef4c286");
					}
					// A network error leaves both the reply and the error message unset, so the
					// caller sees neither data nor text.
					finish(event);
				}
			}, requestQueue, null);

			requestQueue.add(req);
		}
	}
}
