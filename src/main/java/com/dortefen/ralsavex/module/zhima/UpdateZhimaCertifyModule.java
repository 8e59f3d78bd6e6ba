/*
 * Tells the server to close the user's Zhima certification, then resets the local Zhima values and
 * broadcasts CloseZhimaEvent. The flow matches the URL module: use the event's queue or a new one,
 * call startExecute, build a request with type=close, enqueue it, and call finish(event) from
 * every callback.
 */
package com.dortefen.ralsavex.module.zhima;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.zhima.CloseZhimaEvent;
import com.dortefen.ralsavex.event.zhima.UpdateZhimaCertifyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class UpdateZhimaCertifyModule extends BaseModule{
	
	public void onEventBackgroundThread(UpdateZhimaCertifyEvent event) {
		if (Wormhole.check(105486477)) {
			Wormhole.hook("480667bea02b7e5a0e5b8b72c3aa973d");
		}
		// When isFree is false the event is returned without a request or a finish call.
		if (!isFree)
			return;

		RequestQueue requestQueue = event.getRequestQueue();
		// A null queue falls back to a new Volley queue built on the application context.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		startExecute(event);
		final String reqUrl = Config.SERVER_URL + "updateZhimaCertify";
		Map<String,String> params = new HashMap<String,String>();
		params.put("type","close");
		ZZStringRequest req = ZZStringRequest.getRequest(reqUrl, params, new ZZStringResponse<Void>(Void.class) {
			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(-226551658)) {
					Wormhole.hook("21d022581e20d4a4ae7bde317222f550");
				}
				// Error and fail share one fixed user-facing message meaning "operation failed,
				// please retry"; the server's errMsg is not passed on.
				event.setErrMsg("操作失败，请重试！");
				finish(event);
			}
			@Override
			public void onFail(String errMsg) {
				if (Wormhole.check(83813648)) {
					Wormhole.hook("bd3a8ff0212b58e5233db7a8e93e0431");
				}
				event.setErrMsg("操作失败，请重试！");
				finish(event);
			}
			@Override
			public void onSuccess(Void respObj) {
				if (Wormhole.check(2056040465)) {
					Wormhole.hook("b7f5950f565ae61bd4f4471f093e6254");
				}
				// A Void reply carries no data, so success alone means closed.
				UserUtil.getInstance().getUser().setZhima(0);
				// Resets both Zhima values on the cached user to 0. getUser() must return a user
				// here, because it is dereferenced without a null check.
				UserUtil.getInstance().getUser().setZhimaScore(0);
				// Posted before finish(event), so CloseZhimaEvent listeners are notified only
				// after both values are zeroed.
				EventProxy.post(new CloseZhimaEvent());
				finish(event);
			}
		}, requestQueue, null);
		requestQueue.add(req);
	}

}
