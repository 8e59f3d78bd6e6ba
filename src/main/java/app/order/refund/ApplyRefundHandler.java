/*
 * Handles a DetailPlaceholder event on a background thread by sending a request to the
 * applyForRefund endpoint and then finishing the event. The run goes ahead only while the
 * inherited isFree flag is set, and startExecute opens it. Each of the three response callbacks
 * ends with finish(event), so the task is closed on a network error, a failure answer or a
 * success. Only the failure path writes anything back to the event, through setErrMsg.
 */
package app.order.refund;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.detail.model.DetailPlaceholder;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.text.StringUtils2;

import java.util.Map;

/**
 * 申请退款：请求 applyForRefund 接口
 */
public class ApplyRefundHandler extends EventTask {
	/**
	 * Holds the Robust patch for this class. A PatchProxy guard whose result reports isSupported
	 * makes its method return before running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public void onEventBackgroundThread(DetailPlaceholder event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26238, new Class[]{DetailPlaceholder.class}, Void.TYPE).isSupported) {
			return;
		}

		// Events that arrive while isFree is false are dropped; startExecute below begins this
		// run.
		if (!isFree) {
			return;
		}

		startExecute(event);
		
		// The caller's queue is reused when the event carries one; otherwise a new queue is built
		// from the application context.
		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		
        StringBuilder builder = new StringBuilder();
		mUrl = StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/zzx/transfer/", "applyForRefund");
		
		DebugLog.log(mUrl);

		Map<String, String> tmpMap = null;
		
		DebugLog.log(tmpMap);
		
		// tmpMap is still null here, so the request carries no parameter map.
		rq.add(ZZStringRequest.getRequest(mUrl, tmpMap, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {
			@Override
			public void onError(VolleyError error) {
				if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26244, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
					return;
				}
				DebugLog.log(error);
				
				finish(event);

			}

			@Override
			public void onFail(String err) {
				if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 26243, new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}
				DebugLog.log(err);
				// The message comes from this response object's getErrMsg and is put on the event
				// before it is finished.
				event.setErrMsg(getErrMsg());
				finish(event);

			}

			@Override
			public void onSuccess(OrderDetailVo vo) {
				if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 26242, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
					return;
				}

				// The parsed OrderDetailVo is not kept; success only finishes the event.
				finish(event);

			}
		}, rq, null));

	}

}
