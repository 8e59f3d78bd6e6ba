/*
 * Turns the AddManualAudit reply into the MapCountEvent's count and then finishes the event
 * through the module, whatever the outcome.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.event.profile.MapCountEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.BindStatVo;

/**
 * 人工添加审核返回处理
 */
class AddManualAuditResponse extends ZZStringResponse{

	final AddManualAuditModule module;
	final MapCountEvent event;

	AddManualAuditResponse(AddManualAuditModule module, Class clazz, MapCountEvent event) {
		super(clazz);
		this.module = module;
		this.event = event;
	}

	@Override
	public void onSuccess(Object result) {
		handleBindStat((BindStatVo) result);
	}
	public void handleBindStat(BindStatVo userCheckVo) {
		if (userCheckVo  != null) {
			// On a parsed reply, the server's state value becomes the count.
			event.setCount(userCheckVo.state);
		} else {
			// A null parse result gets the same count 4 as a failed call.
			event.setCount(4);
		}
		//计数事件完成执行
		module.finish(event);
	}

	@Override
	public void onFail(String description) {
		DebugLog.log(description);
		event.setCount(4);
		module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		DebugLog.log(error.toString());
		// Network-level errors get count 5, which differs from the 4 used for failed or empty
		// replies.
		event.setCount(5);
		module.finish(event);
	}
}
