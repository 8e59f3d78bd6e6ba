/*
 * Sends a praise for a friend's message. The msgid and userid from a PraiseFriendEvent are posted
 * as string parameters to the praisefriend endpoint. The outcome is written back onto the event as
 * an error code and message, and then finish(event) is called. Success with a MessageVo copies the
 * wrapper's code and the VO's text. A null body or a network error sets code -1 with a fixed
 * failure text. A server-reported failure copies the code and message held by the response object.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.PraiseFriendEvent;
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

public class PraiseFriendModule extends BaseModule {
	/**
	 * 给好友信息点赞
	 */
	public void onEventBackgroundThread(final PraiseFriendEvent event) {
		if (Wormhole.check(1819172006)) {
			Wormhole.hook("c305d2d016dc76cd47ec0c628f759d5a");
		}
		// If isFree is false the event is ignored outright: no startExecute, no request and no
		// finish.
		if (!isFree)
			return;
		startExecute(event);
		RequestQueue rQueue = event.getRequestQueue();
		if (rQueue == null)
			rQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		// The ids are captured as final longs and sent as decimal strings, so an id of 42 becomes
		// "42".
		final long msgid = event.getMsgid();
		final long userid = event.getUserid();

		final String url = Config.SERVER_URL + "praisefriend";
		Map<String, String> params = new HashMap<String, String>();
		params.put("msgid", String.valueOf(msgid));
		params.put("userid", String.valueOf(userid));
		// Uses the three-argument getRequest form; the queue is only supplied when the request is
		// added below.
		ZZStringRequest request = ZZStringRequest.getRequest(url, params,
				new ZZStringResponse<MessageVo>(MessageVo.class) {

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.check(-999567524)) {
							Wormhole.hook("4b90ebe83b491b2e046097b3ebe558d6");
						}
						// A code of -1 with a fixed text marks a transport-level error, as opposed
						// to the server code that onFail copies.
						event.setErrCode(-1);
						event.setErrMsg("夸奖失败");
						finish(event);
					}
					
					
					public void handlePraiseResponse(MessageVo responseVo) {
						if (Wormhole.check(705877977)) {
							Wormhole.hook("4788ad9187d5676567af7dc40201ad23");
						}
						if (responseVo != null) {
							// getCode() is read from the response wrapper, so the server's status
							// code reaches the event together with the returned text.
							event.setErrCode(getCode());
							event.setErrMsg(responseVo.getText());
						} else {
							event.setErrCode(-1);
							event.setErrMsg("夸奖失败");
						}
						finish(event);
					}

					@Override
					public void onFail(String fail) {
						if (Wormhole.check(2080110372)) {
							Wormhole.hook("d13d85924bb83dd208e9d48c97cfa5cd");
						}
						// A server failure reports the wrapper's own code and message instead of
						// the fixed -1 text.
						event.setErrCode(getCode());
						event.setErrMsg(getErrMsg());
						finish(event);
					}

					@Override
					public void onSuccess(MessageVo successVo) {
						handlePraiseResponse(successVo);
					}
				});
		rQueue.add(request);
	}
}
