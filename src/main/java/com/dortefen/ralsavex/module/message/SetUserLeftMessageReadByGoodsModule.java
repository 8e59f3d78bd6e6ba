package com.dortefen.ralsavex.module.message;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.SetUserLeftMessageReadByGoodsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Marks the left messages on one goods (infoid) read on the server; the result is true once the server accepts it.
 */
public class SetUserLeftMessageReadByGoodsModule extends BaseModule {

	public void onEventBackgroundThread(final SetUserLeftMessageReadByGoodsEvent event) {
		startExecute(event);
		Map<String, String> params = new HashMap<>();
		params.put("infoid", event.getInfoid());
		params.put("setreadcount", String.valueOf(event.getSetReadCount()));
		ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "setUserLeftMessageReadByGoods", params, new ZZStringResponse<String>(String.class) {

			@Override
			public void onError(VolleyError volleyError) {
				event.setResultCode(-2);
				event.setResult(null);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onFail(String err) {
				event.setResultCode(-1);
				event.setResult(null);
				event.callBackToMainThread();
				endExecute();
			}

			@Override
			public void onSuccess(String resVo) {
				if (resVo != null) {
					event.setResultCode(1);
					event.setResult(Boolean.TRUE);
				} else {
					event.setResultCode(0);
				}
				event.callBackToMainThread();
				endExecute();
			}
		}, event.getRequestQueue(), null);
		event.getRequestQueue().add(request);
	}
}
