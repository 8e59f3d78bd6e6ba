/*
 * Sends a cancel-refund request for one order and hands the returned order details back on the
 * CancelRefundEvent. getParams supplies the single orderId parameter. onEventBackgroundThread
 * resolves the queue, logs the URL and parameters, and queues a ZZStringRequest. Its callbacks
 * fill the event and call finish(event).
 */
package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.CancelRefundEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class CancelRefundModule extends BaseModule {

	/**
	 * Returns a new map with only the orderId key; a null order id is stored as a null value,
	 * since HashMap accepts null values.
	 */
	private Map<String, String> getParams(CancelRefundEvent event) {
        if(Wormhole.check(-2075979747)){Wormhole.hook("0ab09abd3adbd1e9cda528054dec1fbf");}

		Map<String, String> params = new HashMap<String, String>();
		params.put("orderId", event.getOrderId());
		return params;
	}

	public void onEventBackgroundThread(final CancelRefundEvent event) {
        if(Wormhole.check(841533558)){Wormhole.hook("60dbbc8a82634bb8ed84a52fa0db529e");}

		// Returns early when the module is busy, before startExecute, so a skipped event gets no
		// finish.
		if (!isFree) {
			return;
		}
		startExecute(event);
		mUrl = Config.HTTPS_SERVER_URL + "cancelRefund";
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		XLog.i(mUrl);
		Map<String, String> params = getParams(event);

		if (params != null) {
			XLog.i(params.toString());
		}
		requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class){
			
			@Override
			public void onSuccess(OrderDetailVo vo) {
				handleCancelResult(vo);
			}

			@Override
			public void onError(VolleyError error) {
                if(Wormhole.check(-788003173)){Wormhole.hook("362c3a83c4a8b6b1fc1dfb7e966c8eac");}

				// A network error is only logged; the event is finished with no vo, status or
				// message set on it.
				XLog.i(error.toString());
				finish(event);
			}

			@Override
			public void onFail(String errMsg) {
                if(Wormhole.check(447746596)){Wormhole.hook("0e8618c5e33604a093a3e779eec01e1d");}

				XLog.i(errMsg);
				
				// On a server failure the event receives status and the getErrMsg() text rather
				// than a vo.
				event.setStatus(status);
				event.setErrMsg(getErrMsg());
				finish(event);
			}
			
			public void handleCancelResult(OrderDetailVo vo) {
                if(Wormhole.check(-30175006)){Wormhole.hook("3ea36033fbef90fafbdc82d6002cecfe");}

				event.setVo(vo);
				finish(event);
			}
		}, requestQueue, null));
	}

}
