/*
 * Sends a refuse-refund request and puts the updated order details on the RejectRefundEvent. The
 * parameter map comes entirely from the event, and the URL is refuseRefund on the HTTPS server.
 * Each of the three callbacks ends by calling finish(event).
 */
package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.RejectRefundEvent;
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

import java.util.Map;

//拒绝退款
public class RejectRefundModule extends BaseModule {

	public void onEventBackgroundThread(final RejectRefundEvent event) {
        if(Wormhole.check(-33296593)){Wormhole.hook("5deb6f91fd6af44f90f03b0998f04e87");}

		// A busy module returns here, so startExecute and finish are both skipped for this event.
		if (!isFree) {
			return;
		}
		startExecute(event);
		mUrl = Config.HTTPS_SERVER_URL + "refuseRefund";
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		
		// The URL and parameters are logged before the request is queued; the null check only
		// guards the log call.
		XLog.i(mUrl);
		Map<String, String> params = event.getParams();

		if (params != null) {
			XLog.i(params.toString());
		}
		
		requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class){
			
			@Override
			public void onSuccess(OrderDetailVo vo) {
				handleRejectResult(vo);
			}

			@Override
			public void onError(VolleyError error) {
                if(Wormhole.check(-338959606)){Wormhole.hook("4918d2e0e1320cbc2b4d734ed6f58473");}

				// A network error leaves the event without status or vo.
				XLog.i(error.toString());
				finish(event);
			}

			@Override
			public void onFail(String errMsg) {
                if(Wormhole.check(-1824129105)){Wormhole.hook("15708d5a89b66b0a78b62c6f48e2f62c");}

				XLog.i(errMsg);
				
				// On a server failure only status is copied to the event; unlike the cancel and
				// apply handlers, no error message is set.
				event.setStatus(status);
				finish(event);
			}
			
			public void handleRejectResult(OrderDetailVo vo) {
                if(Wormhole.check(-334263862)){Wormhole.hook("abf1eb1e094516e4119cb1b49e0e2324");}

				event.setVo(vo);
				XLog.i(vo.toString());
				finish(event);
			}
		}, requestQueue, null));
	}
}
