/*
 * Submits a user's refund application and returns the resulting order details on the
 * UserRefundEvent. Parameters come from the event as a ready map, and the applyForRefund URL is
 * set after the queue is resolved. Success, failure and network error each end in one
 * finish(event).
 */
package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.UserRefundEvent;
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

/**
 * 功能：用户申请退款
 */
public class UserRefundModule extends BaseModule {
	
	public void onEventBackgroundThread(final UserRefundEvent event) {
        if(Wormhole.check(-2106778097)){Wormhole.hook("5dc86233ad10567d4b3fdb8f0e877588");}

		// Returns without any call to finish when the module is busy.
		if (!isFree) {
			return;
		}
		startExecute(event);
		
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		mUrl = Config.HTTPS_SERVER_URL + "applyForRefund";
		Map<String, String> params = event.getParams();
		XLog.i(mUrl);
		// String.valueOf prints a null map as "null" instead of throwing, so no null check is
		// needed before logging.
		XLog.i(String.valueOf(params));
		

		requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class){
			
			@Override
			public void onSuccess(OrderDetailVo vo) {
				handleUserRefundResult(vo);
			}
			
			@Override
			public void onError(VolleyError error) {
                if(Wormhole.check(1975498985)){Wormhole.hook("fe6439730d1bc4add62fc76744919733");}

				// The error is also logged through String.valueOf, and the event is finished with
				// no vo, status or message.
				XLog.i(String.valueOf(error));
				finish(event);
			}
			
			@Override
			public void onFail(String errMsg) {
                if(Wormhole.check(-1587922583)){Wormhole.hook("ab588bf44c4545b047b385d6d8498060");}

				XLog.i(errMsg);
				
				// A server failure sets both status and the getErrMsg() text, matching
				// CancelRefundModule.
				event.setStatus(status);
				event.setErrMsg(getErrMsg());
				finish(event);
			}
			
			public void handleUserRefundResult(OrderDetailVo vo) {
                if(Wormhole.check(-1868274314)){Wormhole.hook("31126f76d01f536401f9b9bd1f18ce11");}

				event.setVo(vo);
				finish(event);
			}
		}, requestQueue, null));
	}
}
