/*
 * Loads either order information or refund order information, chosen by the event's msgType, and
 * stores the parsed RefundValue on the RefundMsgEvent. chooseUrl writes the selected endpoint into
 * the shared mUrl field, so it must run before getRequest reads mUrl. Unlike the other refund
 * modules here, it builds on Config.SERVER_URL rather than HTTPS_SERVER_URL.
 */
package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.RefundMsgEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.RefundValue;

import java.util.Map;

// 获取订单退款/退货详情
public class RefundMsgModule extends BaseModule {

	// 1: order information, 2: refund order information
	private void chooseUrl(int msgType) {
        if(Wormhole.check(-545857079)){Wormhole.hook("c48aafa2bf4cd77a67e7cbfdbb6f3859");}

		// For msgType 1 the URL ends in getOrderInformation, and for 2 it ends in
		// getRefOrderInformation; any other value leaves mUrl holding whatever it held before.
		if (msgType == 1) {
			mUrl = Config.SERVER_URL + "getOrderInformation";
		} else if (msgType == 2) {
			mUrl = Config.SERVER_URL + "getRefOrderInformation";
		}
	}

	public void onEventBackgroundThread(final RefundMsgEvent event) {
        if(Wormhole.check(187052126)){Wormhole.hook("6cd19e784c576fb3d7f274ff4691b441");}

		if (!isFree) {
			return;
		}
		startExecute(event);
		int msgType = event.getMsgType();
		chooseUrl(msgType);
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		XLog.i(mUrl);
		// As in the other handlers, a null parameter map is only skipped when logging.
		Map<String, String> params = event.getParams();

		if (params != null) {
			XLog.i(params.toString());
		}
		

		requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<RefundValue>(RefundValue.class) {
			@Override
			public void onSuccess(RefundValue vo) {
				handleRefundValue(vo);
			}

			@Override
			public void onError(VolleyError error) {
                if(Wormhole.check(-1076035326)){Wormhole.hook("cc950067a17ce970409c5458bc226e26");}

				// Both error paths log and finish without setting a RefundValue, so the event
				// reaches its receiver with that field untouched.
				XLog.i(error.toString());
				finish(event);
			}

			@Override
			public void onFail(String errMsg) {
                if(Wormhole.check(-2041549302)){Wormhole.hook("8e5ba9a645927ad12f55ab5965f8c83f");}

				XLog.i(errMsg);
				finish(event);
			}

			public void handleRefundValue(RefundValue vo) {
                if(Wormhole.check(1452557490)){Wormhole.hook("6dbb80d0fe286f0d4e3fd7190d30e271");}

				event.setRefundValue(vo);
				finish(event);
			}
		}, requestQueue, null));
	}

}
