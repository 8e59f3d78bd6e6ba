package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.ShareContentEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.VoucherVo;

class VoucherResponse extends ZZStringResponse {
	final VoucherLoader loader;
	final ShareContentEvent event;

	VoucherResponse(VoucherLoader loader, Class<?> clazz,
			ShareContentEvent event) {
		super(clazz);
		this.loader = loader;
		this.event = event;
	}

	@Override
	public void onSuccess(Object data) {
		deliverVoucher((VoucherVo) data);

	}

	public void deliverVoucher(VoucherVo result) {
		if (result != null) {
			event.setData(result);
		}
		loader.finish(event);
	}

	@Override
	public void onFail(String msg) {
		Logger.log("asdf", "获取红包response：" + msg);
		if (getCode() == -2) {
			event.setSubtitle(getErrMsg());
		}
		loader.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		loader.finish(event);
	}
}
