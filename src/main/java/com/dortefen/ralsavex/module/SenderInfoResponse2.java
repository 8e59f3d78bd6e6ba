/*
 * Turns the result of the sender-info submission into a checked flag on the TitleMessageEvent. The
 * flag is set to true only on success with a non-null body, and to false on failure or network
 * error, where a non-empty server error text is also copied. Each path then calls
 * submitter.finish.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.TitleMessageEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 * 提交发货信息的网络请求返回
 *
 */
class SenderInfoResponse2 extends ZZStringResponse<Object>{
	final SenderInfoSubmitter submitter;
	final TitleMessageEvent event;
	
	SenderInfoResponse2(SenderInfoSubmitter submitter,Class clazz,TitleMessageEvent event){
		super(clazz);
		this.submitter = submitter;
		this.event = event;
		// 引用 Hack 类，不作他用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object t) {
		// A null body leaves the checked flag as it was.
		if(t!=null){
			event.setChecked(true);
		}
		submitter.finish(event);
	}

	@Override
	public void onFail(String errMsg) {
		event.setChecked(false);
		// Reads getErrMsg() from the base response rather than the errMsg argument. An empty value
		// keeps whatever message the event already had.
		if (!StringUtils.isEmpty(getErrMsg())) {
			event.setErrMsg(getErrMsg());
		}
		submitter.finish(event);
	}

	@Override
	public void onError(VolleyError volleyError) {
		event.setChecked(false);
		submitter.finish(event);
	}
}
