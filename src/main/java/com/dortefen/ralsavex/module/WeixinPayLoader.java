/*
 * Requests WeChat Pay parameters for an order from the secure endpoint and turns the reply into a
 * PayReq. onEventBackgroundThread reads the order id, extra data and pay id from a
 * TitleContentEvent's title, content and url, keeps them in fields, and sends them together with
 * the channel and login token details. The extra data also goes into a new ValidationEvent handed
 * to WeixinPayResponse. fillPayReq copies a WeixinPayVo into the payReq field and reuses the
 * stored extData, so it reflects the most recent event.
 */
package com.dortefen.ralsavex.module;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.TitleContentEvent;
import com.dortefen.ralsavex.event.ValidationEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.WeixinPayVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信支付参数的获取
 *
 */
public class WeixinPayLoader extends EventModule {
		
	/**
	 * These three fields are instance state set by the last handled event; a later event
	 * overwrites them.
	 */
	private String orderId;
	private String extData;
	private String payId;
	
	/**
	 * Built by fillPayReq and null until it first runs.
	 */
	PayReq payReq;
	
	public WeixinPayLoader(){
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}
	
	public void onEventBackgroundThread(TitleContentEvent event) {
		if(isFree){
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.getContext());
			}
			startExecute(event);
			orderId = event.getTitle();
			extData = event.getContent();
			payId = event.getUrl();
			String url = NetworkConfig.secureTransferUrl + "getPay";
			Map<String, String> params = new HashMap<String, String>();
			params.put("orderId", orderId);
			params.put("payId", payId);
			params.put("channel", AppUtils.getChannel());
			// The token and its remaining validity are read from the LoginInfo singleton at
			// request time.
			params.put("refreshToken",LoginInfo.getInstance().getRefreshToken2());
			params.put("expire", String.valueOf(LoginInfo.getInstance().getRemainingValidTime()));
			// Only the order and pay ids are logged; the token parameters are left out.
			Logger.log("asdf","获取微信支付参数的参数: orderId=" + orderId + ", payId=" + payId);
			// Carries extData in its title to WeixinPayResponse alongside the original event.
			ValidationEvent validationEvent = new ValidationEvent();
			validationEvent.setTitle(extData);
			requestQueue.add(ZZStringRequest.getRequest(url, params,
					new WeixinPayResponse(this,WeixinPayVo.class,validationEvent,event), requestQueue, null));
		}
		
	}
	
	final void fillPayReq(WeixinPayVo vo){
		// Each call creates a new PayReq, replacing any earlier one.
		payReq = new PayReq();
		payReq.appId = vo.getAppId();
		payReq.partnerId = vo.getPartnerId();
		payReq.prepayId = vo.getPrepayId();
		payReq.packageValue = vo.getPackageSign();
		payReq.nonceStr = vo.getNonceStr();
		payReq.timeStamp = vo.getTimeStamp();
		payReq.sign = vo.getSign();
		// extData comes from the loader's own field, not from the server reply.
		payReq.extData = extData;
	}
	
	
}
