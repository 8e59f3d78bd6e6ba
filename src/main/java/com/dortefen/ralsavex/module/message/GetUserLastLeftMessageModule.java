/*
 * Fetches the latest comment left for the current user by sending the logged-in uid from UserUtil
 * to getNewLastComment. A response counts as a result only when its nick name and comment are both
 * non-empty. In that case it is stored through setLastLeftMsgVo with code 1; anything else gets
 * code 0. Failures give -1 and network errors give -2, with a null result.
 */
package com.dortefen.ralsavex.module.message;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.message.GetUserLastLeftMessageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.ralsavex.module.im.vo.contact.LastLeftMsgVo;

import java.util.HashMap;
import java.util.Map;

public class GetUserLastLeftMessageModule extends BaseModule {

	public void onEventBackgroundThread(final GetUserLastLeftMessageEvent event) {
		if (Wormhole.check(-1102298440)) {
			Wormhole.hook("e8353a553d38af49a170d4cfb602b44e");
		}
		// isFree is inherited from BaseModule. When it is false nothing is sent, and the event
		// gets no callback at all.
		if (isFree) {
			startExecute(event);
			Map<String, String> params = new HashMap<>();
			params.put("uid", UserUtil.getInstance().getUid());

			ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getNewLastComment", params, new ZZStringResponse<LastLeftMsgVo>(LastLeftMsgVo.class) {

				public void handleLastLeftMsgResponse(LastLeftMsgVo result) {
					if (Wormhole.check(-1651870654)) {
						Wormhole.hook("b23f47b349fa626e3e3ef937d5729dd2");
					}
					// A response with a nick name but a blank comment gets code 0 and leaves the
					// event's last-left message unset.
					if (result != null && !StringUtils.isEmpty(result.getNickName()) && !StringUtils.isEmpty(result.getComment())) {
						event.setResultCode(1);
						event.setLastLeftMsgVo(result);
					} else {
						event.setResultCode(0);
					}
					event.callBackToMainThread();
					endExecute();
				}

				@Override
				public void onError(VolleyError volleyError) {
					if (Wormhole.check(-418437204)) {
						Wormhole.hook("783c90f9b2a757f2cb3cad1077847b05");
					}
					event.setResultCode(-2);
					event.setResult(null);
					event.callBackToMainThread();
					endExecute();
				}

				@Override
				public void onFail(String err) {
					if (Wormhole.check(-1486045400)) {
						Wormhole.hook("6ff03f505611bba237afc85f8e01881b");
					}
					event.setResultCode(-1);
					event.setResult(null);
					event.callBackToMainThread();
					endExecute();
				}

				@Override
				public void onSuccess(LastLeftMsgVo resVo) {
					handleLastLeftMsgResponse(resVo);
				}
			}, event.getRequestQueue(), null);
			event.getRequestQueue().add(request);
		}
	}
}
