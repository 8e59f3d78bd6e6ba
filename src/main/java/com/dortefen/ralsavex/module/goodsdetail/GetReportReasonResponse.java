/*
 * Handles the report-reason reply. On success the ReportReasonVo array is copied into a resizable
 * list on the event. Every path then invokes the event's callBack, followed by the module's
 * endExecute; finish is not called here.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.event.goodsdetail.GetReportReasonEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.goodsdetail.ReportReasonVo;

import java.util.ArrayList;
import java.util.Arrays;

class GetReportReasonResponse extends ZZStringResponse<ReportReasonVo[]> {

	final GetReportReasonEvent event;
	final GetReportReasonModule module;

	GetReportReasonResponse(GetReportReasonModule module, Class clazz,
			GetReportReasonEvent event) {
		super(clazz);
		this.module = module;
		this.event = event;
	}

	@Override
	public void onSuccess(ReportReasonVo[] obj) {
		handleSuccess(obj);
	}

	public void handleSuccess(ReportReasonVo[] reportReasonVo) {
		Logger.log("GetReportReasonModule", "onSuccess" + reportReasonVo);
		
		event.setReportReasonVos(new ArrayList<ReportReasonVo>(Arrays.asList(reportReasonVo)));
		// The callback fires before endExecute releases the module.
		event.callBack();
		module.endExecute();
	}

	@Override
	public void onFail(String msg) {
		Logger.log("GetReportReasonModule", "onFail" + msg);
		// Failure and error skip setting reasons, so the callback sees whatever list the event
		// already held.
		event.callBack();
		module.endExecute();
	}

	@Override
	public void onError(VolleyError error) {
		Logger.log("GetReportReasonModule", "onError" + error);
		event.callBack();
		module.endExecute();
	}
}
