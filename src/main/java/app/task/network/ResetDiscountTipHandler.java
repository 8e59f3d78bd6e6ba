/*
 * Event task that sends a discount tip reset and finishes the SwitchVo event with an error code
 * and, on success, the parsed data. Code -1 marks a transport error or server failure, 0 a success
 * with a body.
 */
package app.task.network;

import app.event.SwitchVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.ResetDiscountTipVo;

import java.util.HashMap;

public class ResetDiscountTipHandler extends EventTask {
	public ResetDiscountTipHandler() {
	}

	public void onEventBackgroundThread(final SwitchVo event) {
		if (!isFree)
			return;
		startExecute(event);
		// The map is never filled, so the request carries no fields.
		HashMap<String, String> param = new HashMap<String, String>();

		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/zz/transfer/", "resetdiscounttip");
		ZZStringResponse<ResetDiscountTipVo> mReq = new ZZStringResponse<ResetDiscountTipVo>(ResetDiscountTipVo.class) {

			@Override
			public void onError(VolleyError rsp) {
				event.setErrCode(-1);
				finish(event);
			}

			@Override
			public void onSuccess(ResetDiscountTipVo resetDiscountTipVo) {
				// A null body sets neither data nor code, leaving whatever code the event already
				// held.
				if (resetDiscountTipVo != null) {
					event.setData(resetDiscountTipVo);
					event.setErrCode(0);
				}
				finish(event);
			}

			@Override
			public void onFail(String errMsg) {
				event.setErrCode(-1);
				finish(event);
			}
		};
		requestQueue.add(ZZStringRequest.getRequest(mUrl, param, mReq, requestQueue, null));
	}
}
