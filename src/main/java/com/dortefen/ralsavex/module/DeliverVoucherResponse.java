/*
 * Completes a LogisticsStatusEvent for DeliverVoucherModule and reports the outcome through the
 * event's selected flag. The flag is true after any success and false after a fail or an error,
 * and each callback calls finish.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.logistics.LogisticsStatusEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.DeliverVoucherMsgVo;

/**
 * @className DeliverVoucherResponse
 * @packageName com.dortefen.ralsavex.module
 * @description 获取发货成功信息回调
 */
class DeliverVoucherResponse extends ZZStringResponse {
	final DeliverVoucherModule deliverVoucherModule;
	final LogisticsStatusEvent event;

	DeliverVoucherResponse(DeliverVoucherModule deliverVoucherModule, Class cls, LogisticsStatusEvent event) {
		super(cls);
		this.deliverVoucherModule = deliverVoucherModule;
		this.event = event;
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void onSuccess(Object paramObject) {
		onVoucherData((DeliverVoucherMsgVo) paramObject);
	}

	public void onVoucherData(DeliverVoucherMsgVo data) {
		if (data != null) {
			event.setData(data);
		}
		// Selected is set to true even when the parsed data is null, so it marks a successful
		// request, not the presence of data.
		event.setSelected(true);
		deliverVoucherModule.finish(event);
	}

	@Override
	public void onFail(String s) {
		// The server's error message is copied only when it is non-empty; otherwise any message
		// already on the event is kept.
		if (!StringUtils.isEmpty(getErrMsg())) {
			event.setErrMsg(getErrMsg());
		}
		event.setSelected(false);
		deliverVoucherModule.finish(event);
	}

	@Override
	public void onError(VolleyError volleyError) {
		event.setSelected(false);
		deliverVoucherModule.finish(event);
	}
}
