/*
 * Submits an evaluation for an order and returns the new evaluation's id and text on the event.
 * getParams builds the form fields from the event. The background handler, after the isFree check
 * and startExecute, sends them on the event's queue or a new one. onSuccess copies the result
 * fields to the event, while onError and onFail set an error message; each then calls
 * finish(event).
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.AddEvaluationEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.homepage.EvaluateResultVo;

import java.util.HashMap;
import java.util.Map;

public class AddEvaluationModule extends BaseModule {
	private static final String DEFAULT_URL = Config.SERVER_URL + "addoneveluation";

	/**
	 * 添加评价的请求参数
	 * @param event
	 */
	private Map<String, String> getParams(AddEvaluationEvent event) {
		if (Wormhole.check(1602628828)) {
			Wormhole.hook("49cdd571431ac0e26e1854116fcabb43");
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("fromId", String.valueOf(event.getFromId()));
		map.put("toUid", String.valueOf(event.getToUid()));
		map.put("orderId", String.valueOf(event.getOrderId()));
		map.put("infoId", String.valueOf(event.getInfoId()));
		map.put("picUrl", String.valueOf(event.getPicUrl()));
		map.put("content", String.valueOf(event.getContent()));
		map.put("uid", String.valueOf(event.getUid()));
		return map;
	}

	public void onEventBackgroundThread(final AddEvaluationEvent event) {
		if (Wormhole.check(2018358314)) {
			Wormhole.hook("9ada16a595548d6cc04c0036723b552a");
		}
		
		if (!isFree) {
			return;
		}
		
		startExecute(event);

		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			// The fallback queue is built from AppUtils.getApplicationContent(), where some
			// sibling modules use AppUtils.context.
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}

		Map<String, String> params = getParams(event);
		
		requestQueue.add(
			ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse<EvaluateResultVo>(
				EvaluateResultVo.class, true) {

				@Override
				public void onError(VolleyError volleyError) {
					if (Wormhole.check(-108662887)) {
						Wormhole.hook("03be14dc911d527997bb0aed8200a1c2");
					}
					
					// With a null error the message stays null; otherwise it is the response's
					// getErrMsg(), not text taken from volleyError.
					event.setErrMsg(volleyError == null ? null : this.getErrMsg());
					AddEvaluationModule.this.finish(event);
				}

				@Override
				public void onFail(String s) {
					if (Wormhole.check(1643738301)) {
						Wormhole.hook("c945079a637bf1b64849a51abbb98e43");
					}
					
					// The argument s only decides between null and getErrMsg(); its own text is
					// never stored.
					event.setErrMsg(s == null ? null : this.getErrMsg());
					AddEvaluationModule.this.finish(event);
				}

				@Override
				public void onSuccess(EvaluateResultVo orderSuccessCommentVo) {
					if (Wormhole.check(433245932)) {
						Wormhole.hook("ce1b147c2258f8a39d721f9662edc487");
					}
					
					// A null result leaves both the evaluation id and the text null on the event,
					// and finish still runs.
					event.setEveluationId(orderSuccessCommentVo == null
							? null : orderSuccessCommentVo.getEveluationId());
					event.setText(orderSuccessCommentVo != null 
							? orderSuccessCommentVo.getText() : null);

					AddEvaluationModule.this.finish(event);
				}
			}, requestQueue, null) 
		);
	}

}
