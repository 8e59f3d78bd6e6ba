/*
 * Fetches the payment page information from getPayActivity over HTTPS, sending the refresh token
 * and its refresh time taken from the LoginInfo singleton. A WeixinPayVo from a successful reply
 * is stored on the event with result "ok". On failure the server's code is turned into a result
 * string, and a paid outcome also clears the pay flag in LoginInfo. Success with a body and both
 * failure paths record a LegoUtils trace, and every path ends in finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.GetPayActivityEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.WeixinPayVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:获得支付页面信息
 */
public class GetPayActivityModule extends BaseModule {
	public void onEventBackgroundThread(GetPayActivityEvent event) {
		if (Wormhole.check(-1364774289)) {Wormhole.hook("f53192baec39f901aa00a212be9ce954");};
		if (!isFree)
			return;
		// Here the fallback queue is built from AppUtils.context, and it is set up before
		// startExecute is called.
		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = Volley.newRequestQueue(AppUtils.context);
		}
		startExecute(event);
		String url = Config.HTTPS_SERVER_URL + "getPayActivity";
		Map<String, String> map = new HashMap<String, String>();
		map.put("refreshToken", LoginInfo.getInstance().getRefreshToken());
		// The refresh time is sent as its decimal string, so a value of 1200 goes out as "1200".
		map.put("expire", String.valueOf(LoginInfo.getInstance().getRefreshTime()));
		rq.add(ZZStringRequest.getRequest(url, map, new ZZStringResponse<WeixinPayVo>(
				WeixinPayVo.class) {

			@Override
			public void onSuccess(WeixinPayVo vo) {
				if (Wormhole.check(-1114276653)) {Wormhole.hook("7874f90378b49cbd448fa1b074709986");};
				// A null body leaves the result unset and records no trace, but the event is still
				// finished.
				if (null != vo) {
					event.setVo(vo);
					event.setResult("ok");
					// The trace sends v0 as 0 here and as 1 on both failure paths; v1 is 2 on
					// every path.
					LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "0", "v1", "2");
				}
				GetPayActivityModule.this.finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(1270294948)) {Wormhole.hook("b9b014c3482a96f47e43914a868009fc");};
				LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "1", "v1", "2");
				GetPayActivityModule.this.finish(event);
			}

			@Override
			public void onFail(String message) {
				if (Wormhole.check(1564176830)) {Wormhole.hook("ab631bdd84f58db2e3ca16177961fed9");};
				LegoUtils.trace("wxPayPageType", "PAYWX", "v0", "1", "v1", "2");
				// The server message, when there is one, is shown as an info toast before the code
				// is examined.
				if (!StringUtils.isNullOrEmpty(getErrMsg())) {
					Crouton.makeText(getErrMsg(), Style.INFO).show();
				}
				// Codes map to results as follows: -1 gives err_params, -8 gives unlogin, and 1 or
				// 2 give paied; any other code leaves the result unset.
				switch (getCode()) {
				case -1:
					event.setResult("err_params");
					break;
				case -8:
					event.setResult("unlogin");
					break;
				case 1:
					// For code 1, the fixed success toast appears only if no server message was
					// already shown above.
					if (StringUtils.isNullOrEmpty(getErrMsg())) {
						Crouton.makeText("认证成功", Style.INFO).show();
					}
					// 继续按已支付处理
				case 2:
					// The pay flag in the shared LoginInfo is cleared before the event reports
					// paied.
					LoginInfo.getInstance().setPay(false);
					event.setResult("paied");
					break;
				}
				GetPayActivityModule.this.finish(event);
			}
		}, rq, null));
	}
}
