/*
 * Handles an account login event on a background thread. When the module is free, it marks itself
 * busy and posts the event's user name and password to the HTTPS login endpoint. On a successful
 * reply it stores the parsed AccountVo on the event. Success, network error and server-reported
 * failure each call the event back to the main thread and then call endExecute, so the busy state
 * set by startExecute is cleared on every reply. Only the success path sets an account; on error
 * or failure the event comes back with its account left as it was.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.login.AccountLoginEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.login.AccountVo;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 该Module提供帐号密码登录的方法，返回当前登录帐号
 */
public class AccountLoginModule extends EventModule {

	public void onEventBackgroundThread(AccountLoginEvent accountLoginEvent) {
		if (Wormhole.check(-20766785)) {
			Wormhole.hook("f775ca4ea60c2f71edab6cf7dcc99e9e");
		}
		// While the module is busy the event is dropped with no callback, so the caller gets no
		// reply for it.
		if (isFree) {

			RequestQueue requestQueue = accountLoginEvent.getRequestQueue();
			// Falls back to a new queue on the application context when the event brings none.
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils
						.getApplicationContent());
			}
			// 设置加载中
			startExecute(accountLoginEvent);
			String url = Config.HTTPS_SERVER_URL + "loginByNameAndPasswd";
            Map<String,String> params = new HashMap<>();
            params.put("userName",accountLoginEvent.getUsername());
            params.put("password",accountLoginEvent.getPassword());
            
			// The raw ZZStringResponse is bound to AccountVo.class, so onSuccess receives an
			// Object that is cast back to AccountVo.
			requestQueue.add(ZZStringRequest.getRequest(url, params,
					new ZZStringResponse(AccountVo.class) {

						public void onAccountLoaded(AccountVo accountVo) {
							if (Wormhole.check(150965311)) {
								Wormhole.hook(
										"919ff13ae57aff2204064a439a3bec95");
							}
							accountLoginEvent.setAccountVo(accountVo);
							// The event is handed back before endExecute, so the module is still
							// marked busy when the callback is issued.
							accountLoginEvent.callBackToMainThread();
							endExecute();
						}

						@Override
						public void onError(VolleyError arg0) {
							if (Wormhole.check(-1013204742)) {
								Wormhole.hook(
										"bd254dcbaff9cb26ddcbf9c91673a76b");
							}
							accountLoginEvent.callBackToMainThread();
							endExecute();
						}

						@Override
						public void onFail(String errMsg) {
							if (Wormhole.check(1997481540)) {
								Wormhole.hook(
										"f9bbceb6c54bbd75e0953da354d5ccef");
							}
							accountLoginEvent.callBackToMainThread();
							endExecute();
						}

						@Override
						public void onSuccess(Object obj) {
							onAccountLoaded((AccountVo)obj);
						}
					}, requestQueue, null));

		}
	}

}
