/*
 * Asks the server to block one user's posts from the moments feed, keyed by the uid on the event.
 * It returns the server's MessageVo and its message text on the event. Each callback sets what it
 * has, an error code and message, or the vo, and then calls finish(event).
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.BlockFdInfoEvent;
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

/**
 * 屏蔽好友动态
 */
public class BlockFdInfoModule extends BaseModule {

	public void onEventBackgroundThread(final BlockFdInfoEvent event) {
		if (Wormhole.check(-801556044)) Wormhole.hook("6530eb021534ca2329b6cccc2de1e34b");
		if (!isFree) {
			return;
		}
		startExecute(event);

		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		final long mBlockUid=event.getBlockuid();

		String url=Config.SERVER_URL+"blockuserinmoments";
		Map<String,String> params=new HashMap<>();
		// The long uid is sent as its decimal string; for example, 12345 becomes "12345".
		params.put("blockuid",String.valueOf(mBlockUid));

		ZZStringRequest request = ZZStringRequest.getRequest(url, params, new ZZStringResponse<MessageVo>(MessageVo.class) {

			private void handleBlockFdInfoSuccess(MessageVo result) {
				if (Wormhole.check(312623849)) Wormhole.hook("0710a6bd78b41e386f0d28c90c8841d4");
				// A null body skips all three setters, so the event keeps whatever code and
				// message it already had when finish is called.
				if(result!=null){
					event.setMessageVo(result);
					event.setErrCode(getCode());
					// The message shown to the user comes from the returned MessageVo's text, not
					// from the response wrapper.
					event.setErrMsg(result.getText());
				}
				finish(event);
			}

			@Override
			public void onError(VolleyError error) {
				if (Wormhole.check(358408417)) Wormhole.hook("ca8bdb844394b6ffb9237e1d3191af74");
				// -2 marks a network error, and the message is the raw VolleyError text.
				event.setErrCode(-2);
				event.setErrMsg(error.toString());
				finish(event);
			}

			@Override
			public void onFail(String data) {
				if (Wormhole.check(583881967)) Wormhole.hook("616fb73822cfacb0d3d26b948ba26460");
				// On a server-reported failure, both the code and the message come from what the
				// response object parsed.
				event.setErrCode(getCode());
				event.setErrMsg(getErrMsg());
				finish(event);
			}

			@Override
			public void onSuccess(MessageVo result) {
				handleBlockFdInfoSuccess(result);
			}
		});

		rq.add(request);

	}
}
