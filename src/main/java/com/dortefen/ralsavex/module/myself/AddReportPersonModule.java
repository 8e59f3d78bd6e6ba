/*
 * Sends a report against another user to the AddReport endpoint and returns the outcome on the
 * same PersonalInfoEvent it received. The event's general fields carry the request: user id is the
 * reporter, nickname the reason, remark the pics and avatar URL the optional report content. Each
 * callback sets a result code, sends the event back to the main thread, then calls endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.PersonalInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AddReportPersonModule extends EventModule {

	public void onEventBackgroundThread(final PersonalInfoEvent event) {
		startExecute(event);
		Map<String, String> params = new HashMap<String, String>();
		params.put("reportUid", String.valueOf(event.getUserId()));
		params.put("beReportUid", String.valueOf(event.getBeReportUid()));
		params.put("reason", event.getNickname());
		params.put("pics", event.getRemark());
		// reportContent is added only when the avatar URL field is neither null nor empty.
		if(!StringUtils.isEmptyOrNull(event.getAvatarUrl())){
			params.put("reportContent", event.getAvatarUrl());
		}
		ZZStringRequest req = ZZStringRequest.getRequest(
				NetworkConfig.transferUrl + "AddReport",
				params, new ZZStringResponse<TempVo>(TempVo.class) {

					@Override
					public void onSuccess(final TempVo respObj) {
						// Result codes are 1 for a parsed reply, 0 for a null one, -1 for a server
						// failure with errMsg and -2 for a Volley error. Only code 1 writes the
						// new report id into the user id.
						if (null == respObj) {
							event.setResultCode(0);
						} else {
							event.setUserId(respObj.reportId);
							event.setResultCode(1);
						}
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onFail(final String errMsg) {
						event.setUserId(null);
						event.setResultCode(-1);
						event.setErrMsg(errMsg);
						event.callBackToMainThread();
						endExecute();
					}

					@Override
					public void onError(final VolleyError volleyError) {
						event.setUserId(null);
						event.setResultCode(-2);
						event.callBackToMainThread();
						endExecute();
					}
				}, event.getRequestQueue(), null);
		event.getRequestQueue().add(req);
	}

	private class TempVo {
		long reportId;
	}
}
