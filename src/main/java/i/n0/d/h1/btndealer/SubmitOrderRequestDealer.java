/*
 * Sends a pre-delivery check request carrying the order id. The reply goes to
 * PreDeliverCheckCaller, which is given this dealer and the host activity. The request is sent
 * only when button data and a host activity are both present.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;

import app.event2.CallbackEvent;
import app.order.transfer2.CheckPreDeliverGoodRequest;
import app.http.HttpRequestBuilder;

/**
 * 带上订单号发送请求，结果交给 PreDeliverCheckCaller 处理
 */
public class SubmitOrderRequestDealer extends BaseOrderDealFragment {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onDeal() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22307, new Class[0], Void.TYPE).isSupported) return;
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22308, new Class[0], Void.TYPE).isSupported) return;
		// The button object must exist even though no field of it is read here.
		if(mOrderDetailBtnVo==null) return;
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22309, new Class[0], Void.TYPE).isSupported) return;

		BaseActivity activity = getActivity();
		// The activity provides the cancellable for the request and is handed to the reply
		// handler.
		if (activity == null) {
			return;
		}
		CheckPreDeliverGoodRequest request = HttpRequestBuilder.create().createEntity(CheckPreDeliverGoodRequest.class);
		String orderId = getOrderId();
		// A supported patch returns the request to send. Otherwise, orderId is added as a
		// parameter on the request's builder.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, request, CheckPreDeliverGoodRequest.changeQuickRedirect, false, 27500, new Class[]{String.class}, CheckPreDeliverGoodRequest.class);
		if (result.isSupported) {
			request = (CheckPreDeliverGoodRequest) result.result;
		} else {
			HttpRequestBuilder entity = request.entity;
			// If the request has no builder entity, no orderId parameter is added before sending.
			if (entity != null) {
				entity.addParam("orderId", orderId);
			}
		}
		// The request is tied to the activity's cancellable, so it is cancelled along with that
		// page.
		request.send(activity.getCancellable(), new PreDeliverCheckCaller(this, activity));
	}

	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {

	}

}
