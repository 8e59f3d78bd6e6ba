/*
 * Fetches the refund records for a request and returns them as a list on the RefundDetailsEvent.
 * The caller builds the whole parameter map through event.getParams(). This module only adds the
 * getRefundInfo URL and the queue, and the response is parsed into RefundVo[].
 */
package com.dortefen.ralsavex.module.refund;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.refund.RefundDetailsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.RefundVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class RefundDetailsModule extends BaseModule {
	
	
	public void onEventBackgroundThread(final RefundDetailsEvent event) {
        if(Wormhole.check(1371179816)){Wormhole.hook("950565dda98e14bd3b1cdc0c84f31069");}

		if (!isFree) {
			return;
		}
		startExecute(event);
		mUrl = Config.HTTPS_SERVER_URL + "getRefundInfo";
		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		XLog.i(mUrl);
		// Parameters come ready-made from the event; a null map is passed through to getRequest
		// and is only skipped in the log line.
		Map<String, String> params = event.getParams();

		if (params != null) {
			XLog.i(params.toString());
		}
		

		requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<RefundVo[]>(RefundVo[].class){
			@Override
			public void onSuccess(RefundVo[] vo) {
				handleRefundList(vo);
			}

			@Override
			public void onError(VolleyError error) {
                if(Wormhole.check(1196765655)){Wormhole.hook("514c7d138256537ff84650d74915f330");}

				// Errors and failures are logged and finish the event with no result set.
				XLog.i(error.toString());
				finish(event);
			}

			@Override
			public void onFail(String errMsg) {
                if(Wormhole.check(219718350)){Wormhole.hook("d472997b0cc72370e2d9147718790ee9");}

				XLog.i(errMsg);
				finish(event);
			}
			
			public void handleRefundList(RefundVo[] vo) {
                if(Wormhole.check(2113910893)){Wormhole.hook("1c05bb737551c8af9f0d5250e0330057");}

				// 组装结果集
				event.setResult(new ArrayList<RefundVo>(Arrays.asList(vo)));
				finish(event);
			}
		}, requestQueue, null));
	}
}
