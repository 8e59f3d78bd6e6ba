/*
 * Handles the reply to reporting a comment. Success logs the reply and finishes the event through
 * the module. Failure and error only log and call endExecute.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.event.goodsdetail.ReportCommentEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;

class ReportCommentResponse extends ZZStringResponse<Object> {
	final ReportCommentEvent event;
	final ReportCommentModule module;
	
	ReportCommentResponse(ReportCommentModule module, Class clazz, ReportCommentEvent event) {
		super(clazz);
		this.module = module;
		this.event = event;
	}

	@Override
	public void onSuccess(Object obj) {
		Logger.log("ReportCommentModule", "onSuccess" + obj);
		module.finish(event);
	}

	@Override
	public void onFail(String msg) {
		Logger.log("ReportCommentModule", "onFail" + msg);
		// endExecute is called here instead of finish, so on this path and on the error path the
		// event is never passed to finish.
		module.endExecute();
	}

	@Override
	public void onError(VolleyError error) {
		Logger.log("ReportCommentModule", "onError" + error);
		module.endExecute();
	}
}
