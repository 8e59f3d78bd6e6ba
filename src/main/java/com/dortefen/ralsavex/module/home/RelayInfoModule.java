/*
 * Posts the info id from a RelayInfoEvent to the relayinfo endpoint and reports the result on the
 * event. A network error uses code -2 with a fixed message. A server failure copies the wrapper's
 * code and message. On success the server code is copied, and when a MessageVo arrives it is
 * stored as data along with its text. Every handler ends with finish(event), so the event is
 * delivered once the request completes.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.RelayInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.MessageVo;

import java.util.HashMap;
import java.util.Map;

public class RelayInfoModule extends BaseModule {

	/**
	 * 信息加油
	 */
	public void onEventBackgroundThread(final RelayInfoEvent event) {
		if (Wormhole.check(1880633035)) {
			Wormhole.hook("c301027e3f02ec32d21351e13f2dfbba");
		}
		// Skips the event entirely, without startExecute or finish, when isFree is false.
		if (!isFree)
			return;
		startExecute(event);
		RequestQueue rQueue = event.getRequestQueue();
		if(rQueue == null)
			rQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		
		// The long id is sent as its decimal string, so 1001 becomes "1001".
		long infoId = event.getInfoId();
		String url = Config.SERVER_URL + "relayinfo";
		Map<String, String> params = new HashMap<String, String>();
		params.put("infoid", String.valueOf(infoId));
		ZZStringRequest request = ZZStringRequest.getRequest(url, params,
				new ZZStringResponse<MessageVo>(MessageVo.class) {

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.check(1483740323)) {
							Wormhole.hook("d316938f544cac33e76b85421c73259f");
						}
						// error happened
						event.setErrCode(-2);
						event.setErrMsg("加油失败");
						finish(event);
					}
					
					public void handleRelayInfoResponse(MessageVo responseVo) {
						if (Wormhole.check(1257921300)) {
							Wormhole.hook("e72d5b6f765948c418b023626f8f119d");
						}
						// The code is set before the null check so that a non-null body keeps the
						// server code. A null body then overwrites it with -2, the same value a
						// network error uses.
						event.setErrCode(getCode());
						if(responseVo!=null) {
							event.setData(responseVo);
							event.setErrMsg(responseVo.getText());
						} else {
							event.setErrCode(-2);
							event.setErrMsg("加油失败");
						}
						finish(event);
					}

					@Override
					public void onFail(String fail) {
						if (Wormhole.check(677109602)) {
							Wormhole.hook("5c52b38ac8c3cee5a703dfc86b21d351");
						}
						// A server failure passes through the wrapper's code and message rather
						// than -2.
						event.setErrCode(getCode());
						event.setErrMsg(getErrMsg());
						finish(event);
					}

					@Override
					public void onSuccess(MessageVo successVo) {
						handleRelayInfoResponse(successVo);
					}
				});
		rQueue.add(request);
	}
}
