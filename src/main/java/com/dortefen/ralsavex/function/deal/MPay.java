package com.dortefen.ralsavex.function.deal;

import android.app.Activity;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.GetMPayEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.order.PaymentUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

/**
 * Pays on the mobile pay page: fetches the page URL for the order, then opens it.
 */
public class MPay extends ContextPay implements IEventCallBack {

	@Override
	public void pay(OrderDetailVo receiptVo, String fromReadPayType, RequestQueue requestQueue, String pageTag, String tradeId) {
		if (receiptVo == null) {
			return;
		}
		GetMPayEvent event = new GetMPayEvent();
		event.setOrderId(receiptVo.getOrderId());
		event.setPayType(PaymentUtils.PAY_TYPE_M_PAGE);
		event.setRequestQueue(requestQueue);
		event.setCallBack(this);
		EventProxy.postEventToModule(event);
	}

	/**
	 * Opens the returned URL in the bound activity; without a URL the error, if any, is shown.
	 */
	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (!(event instanceof GetMPayEvent)) {
			return;
		}
		Activity activity = getActivity();
		String url = ((GetMPayEvent) event).getNativeMUrl();
		if (activity == null) {
			return;
		}
		if (!StringUtils.isNullOrEmpty(url)) {
			WebviewUtils.jumpToWebview(activity, url, null);
		} else if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
			Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
		}
	}
}
