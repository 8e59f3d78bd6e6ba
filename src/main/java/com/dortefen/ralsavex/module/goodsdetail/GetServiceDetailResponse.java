/*
 * Handles the service-detail reply. Success stores the ServiceInfoVo on the event and finishes it.
 * Failure and error both record a user-facing message on the event before finishing.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.goodsdetail.ServiceInfoEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

class GetServiceDetailResponse extends ZZStringResponse {

	final ServiceInfoEvent event;
	final GetServiceDetailModule module;

	GetServiceDetailResponse(GetServiceDetailModule module, Class clazz,
			ServiceInfoEvent event) {
		super(clazz);
		this.module = module;
		this.event = event;
	}

	@Override
	public void onSuccess(Object obj) {
		handleSuccess((ServiceInfoVo) obj);
	}

	public void handleSuccess(ServiceInfoVo serviceInfoVo) {
		Logger.log("GetServiceDetailModule", "onSuccess" + serviceInfoVo.toString());
		event.setServiceInfo(serviceInfoVo);
		
		module.finish(event);
	}

	@Override
	public void onFail(String msg) {
		Logger.log("GetServiceDetailModule", "onFail" + msg);
		
		event.setErrMsg(msg);
		// An empty msg uses the kh string resource. Otherwise the response's own getErrMsg() is
		// used, falling back to kh when that is empty. For example, msg "timeout" with an empty
		// getErrMsg() ends as kh, so the msg stored just above is replaced in every case.
		if (TextUtils.isEmpty(msg)) {
			event.setErrMsg(AppUtils.getString(R.string.kh));
		} else {
			event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.kh) : getErrMsg());
		}
		
		module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		Logger.log("GetServiceDetailModule", "onError" + error.toString());
		// Network errors always report the kh resource string, not the VolleyError's text.
		event.setErrMsg(AppUtils.getString(R.string.kh));
		
		module.finish(event);
	}
}
