/*
 * Sends a refuseRefund request for a DetailMapHolder event, using the event's detailMap as the
 * request parameters, and writes the outcome back onto that same event. As with the apply handler,
 * it runs only while isFree is set, calls startExecute first and calls finish(event) on every
 * callback path. A success stores the parsed OrderDetailVo in detailOrder. A failure answer stores
 * the inherited status value in detailCount. A network error is only logged.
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

import app.detail.model.DetailMapHolder;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.text.StringUtils2;

import java.util.Map;

/**
 * 拒绝退款：请求 refuseRefund 接口，并把结果写回事件
 */
public class RefuseRefundHandler extends app.event2.EventTask {
	public static ChangeQuickRedirect changeQuickRedirect;

	public void onEventBackgroundThread(DetailMapHolder event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26230, new Class[]{DetailMapHolder.class}, Void.TYPE).isSupported) {
			return;
		}

		if (!isFree) {
			return;
		}

		startExecute(event);
		
        StringBuilder sb = new StringBuilder();
        // mUrl is a field inherited from the task base, so each event overwrites it; here the URL
        // is built before the queue is resolved.
        mUrl = StringUtils2.appendTwoStringsBuild(sb, "https://app.market.example/zzx/transfer/", "refuseRefund");
		
		RequestQueue rq = event.getRequestQueue();
		if (rq == null) {
			rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		
		DebugLog.log(mUrl);
		
		Map<String,String> detailMap = event.detailMap;
		
		// detailMap may be null. Only the log is guarded; the map goes to the request unchanged
		// either way.
		if (detailMap != null) {
			DebugLog.log(detailMap.toString());
		}

		rq.add(ZZStringRequest.getRequest(mUrl, detailMap, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class) {
			@Override
			public void onError(VolleyError error) {
				if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26236, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
					return;
				}
				DebugLog.log(error.toString());

				finish(event);
			}

			@Override
			public void onFail(String err) {
				if (PatchProxy.proxy(new Object[]{err}, this, changeQuickRedirect, false, 26235, new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}
				DebugLog.log(err);
				// detailCount receives the inherited status value, and detailOrder stays unset on
				// this path.
				event.detailCount = status;
				finish(event);
			}

			@Override
			public void onSuccess(OrderDetailVo vo) {
				if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 26234, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
					return;
				}
				// The result is stored before finish(event), so it is already on the event when
				// the event is finished.
				event.detailOrder = vo;
				
				DebugLog.log(vo.toString());
				
				finish(event);
			}
		}, rq, null));


	}
}
