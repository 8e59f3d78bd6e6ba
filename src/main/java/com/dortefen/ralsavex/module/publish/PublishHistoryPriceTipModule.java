/*
 * Asks the server's gethispricetip endpoint for a price tip built from the title, category id,
 * description and basic parameters, and stores the parsed tip on the event. As with the other
 * modules here, nothing happens unless isFree is set; otherwise startExecute marks the event as
 * started and a request is queued. Every callback logs its outcome and then calls finish on the
 * event, so success, failure and network error all close it.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.publish.PublishHistoryPriceTipEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.PublishHistoryPriceTipVo;

import java.util.HashMap;
import java.util.Map;

/**
 * alert提示信息
 */
public class PublishHistoryPriceTipModule extends BaseModule {
	
	
	public void onEventBackgroundThread(final PublishHistoryPriceTipEvent historyPriceTipEvent) {
		if (Wormhole.check(945651077)) {
			Wormhole.hook("3a0fd076480fbf2b13b76673fab65ca9");
		}
		
		// When isFree is false the event is dropped without startExecute or finish.
		if (isFree) {
			startExecute(historyPriceTipEvent);
			
			String url = Config.SERVER_URL  + "gethispricetip";
			Map<String,String> params = new HashMap<String,String>();
			params.put("title", historyPriceTipEvent.getTitle());
			params.put("cateid", historyPriceTipEvent.getCateId());
			params.put("desc", historyPriceTipEvent.getDesc());
			params.put("basicparam", historyPriceTipEvent.getBasicParam());
			
			// Both the request builder and the add call below take the event's own queue; no
			// fallback queue is built here, so the event must already carry one.
			ZZStringRequest request = ZZStringRequest.getRequest(url,params,new ZZStringResponse<PublishHistoryPriceTipVo>(PublishHistoryPriceTipVo.class){
				public void handleHistoryPriceTip(PublishHistoryPriceTipVo vo) {
						if (Wormhole.check(186665081)) {
							Wormhole.hook("6b1ea582d79bbe310b9ef1cd38d3bee2");
						}
						// Only a non-null tip is logged and stored; a null result still reaches
						// finish with the data left as it was.
						if(vo!=null){
							Logger.e("PublishHistoryPriceTipModule", "onSuccess "+vo.toString());
							historyPriceTipEvent.setData(vo);
						}
						PublishHistoryPriceTipModule.this.finish(historyPriceTipEvent);
				}
				
				@Override
				public void onError(VolleyError error) {
					if (Wormhole.check(-1449339736)) {
						Wormhole.hook("96238f9dc6c76d291e1859a84774d24e");
					}
					// The error is logged and the event is finished with no tip set.
					Logger.e("PublishHistoryPriceTipModule", "onErrorResponse "+error);
					PublishHistoryPriceTipModule.this.finish(historyPriceTipEvent);
				}

				@Override
				public void onFail(String responseStr) {
					if (Wormhole.check(-1568783199)) {
						Wormhole.hook("7815bb8970dbda3d97b39fe07b2f344c");
					}
					// A fail response logs the raw text and finishes without data.
					Logger.e("PublishHistoryPriceTipModule", "onFail "+responseStr);
					PublishHistoryPriceTipModule.this.finish(historyPriceTipEvent);
				}

				@Override
				public void onSuccess(PublishHistoryPriceTipVo data) {
					// Parsed success is passed on to handleHistoryPriceTip.
					handleHistoryPriceTip(data);
				}
			},historyPriceTipEvent.getRequestQueue(),null);
			historyPriceTipEvent.getRequestQueue().add(request);
		}
	}

}
