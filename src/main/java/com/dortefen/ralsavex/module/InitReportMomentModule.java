/*
 * Loads report details for one moment id in the background and puts the resulting ReportMomentVo
 * on the event. A network-error message and code -1 are placed on the event before the request is
 * sent, so the failure paths only need to finish it. Success stores momentVo when it is non-null
 * but does not reset those error fields.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.InitReportMomentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.ReportMomentVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 举报帖子网络模型
 */
public class InitReportMomentModule extends BaseModule {

	

	public void onEventBackgroundThread(final InitReportMomentEvent event) {
		if(Wormhole.check(151229777)){Wormhole.hook("e003f1ca7a9bcee800b91b92cb9d2834");}

		if(isFree){
			startExecute(event);
			RequestQueue queue = event.getRequestQueue();
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
			}
			
			// mUrl is not declared here, so it is an inherited field shared by this module
			// instance rather than a local.
			mUrl = Config.SERVER_URL + "initReportMoment";
			Map<String,String> param = new HashMap<>();
			param.put("momentId",event.momentId);
			// onError keeps these preset values unchanged. onFail replaces only the message with
			// the server's getErrMsg(), so errCode stays -1 on both failure paths.
			event.setErrMsg(AppUtils.getString(R.string.network_error_please_retry));
			event.setErrCode(-1);
			ZZStringRequest request = ZZStringRequest.getRequest(mUrl, param, new ZZStringResponse<ReportMomentVo>(ReportMomentVo.class) {
				@Override
				public void onSuccess(ReportMomentVo momentVo) {
					onReportMomentLoaded(momentVo);
				}

				public void onReportMomentLoaded(ReportMomentVo momentVo) {
					if(Wormhole.check(-2077701885)){Wormhole.hook("7c474083565d551ff36e89c25efeec87");}
					// A null body leaves momentVo unset. Because errCode stays -1 even on success,
					// momentVo is what tells success from failure.
					if (momentVo != null) {
						event.momentVo =momentVo;
					}
					finish(event);
				}

				@Override
				public void onError(VolleyError error) {
					if(Wormhole.check(-1106268678)){Wormhole.hook("ba1c50a93cb36f340c587f9c0a6cbf3f");}
					finish(event);
				}

				@Override
				public void onFail(String response) {
					if(Wormhole.check(-1715105467)){Wormhole.hook("fee8d579b38ded45bc04db7130f08dd7");}
					event.setErrMsg(getErrMsg());
					finish(event);
				}
			},queue,null);
			queue.add(request);
		}
		
	}

	
}
