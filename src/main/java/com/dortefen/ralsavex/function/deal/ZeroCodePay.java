package com.dortefen.ralsavex.function.deal;

import com.dortefen.ralsavex.event.WeixinPayEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Pay type "0" (WeChat): WeixinPayModule fetches the pay parameters and opens WeChat; its
 * ReadyGotoWXPayEvent carries pageTag back as extData.
 */
public class ZeroCodePay extends ContextPay {

	@Override
	public void pay(OrderDetailVo receiptVo, String fromReadPayType, RequestQueue requestQueue, String pageTag, String tradeId) {
		if (receiptVo == null) {
			return;
		}
		WeixinPayEvent event = new WeixinPayEvent();
		event.setOrderId(receiptVo.getOrderId());
		event.setPayId(receiptVo.getPayId());
		event.setExtData(pageTag);
		event.setRequestQueue(requestQueue);
		EventProxy.postEventToModule(event);
	}
}
