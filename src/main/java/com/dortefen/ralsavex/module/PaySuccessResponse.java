package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.PaySuccessEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.PaySuccessInfoVo;

class PaySuccessResponse extends ZZStringResponse {

	final PaySuccessLoader loader;
	final PaySuccessEvent event;

	PaySuccessResponse(PaySuccessLoader loader, Class<?> clazz,
                       PaySuccessEvent event) {
		super(clazz);
		this.loader = loader;
		this.event = event;
	}

	@Override
	public void onSuccess(Object data) {
		deliverPaySuccess((PaySuccessInfoVo) data);
	}

	public void deliverPaySuccess(PaySuccessInfoVo data) {
		if (data != null) {
			event.setPaySuccessInfo(data);
		} else {
			event.setErrMsg("更新状态失败");
		}
		loader.finish(event);
	}

	@Override
	public void onFail(String msg) {
		event.setErrMsg("更新状态失败");
		loader.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		event.setErrMsg("更新状态失败");
		loader.finish(event);
	}
}
