/*
 * Maps a user modification reply onto the MapTypeCountEvent's type. The type is 0 when the parsed
 * UserModifyVo's updateState contains "成功", and -1 for any other reply, a failure or a network
 * error. Each path then calls the event back to the main thread and ends the module's execution.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.event.profile.MapTypeCountEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.module.user.UserModifyModule.UserModifyVo;

class UserModifyResponse extends ZZStringResponse<UserModifyVo>{
	
	final UserModifyModule module;
	final MapTypeCountEvent event;
	
	UserModifyResponse(UserModifyModule module, Class<UserModifyVo> clazz, MapTypeCountEvent event) {
		super(clazz);
		this.module = module;
		this.event = event;
	}

	@Override
	public void onSuccess(UserModifyVo result) {
		// A null result or a null updateState falls to -1 before contains is reached.
		if (result != null && result.updateState != null && result.updateState.contains("成功")) {
			event.setType(0);
		} else {
			event.setType(-1);
		}
		event.callBackToMainThread();
		module.endExecute();
	}

	@Override
	public void onFail(String description) {
		event.setType(-1);
		event.callBackToMainThread();
		module.endExecute();
	}

	@Override
	public void onError(VolleyError error) {
		event.setType(-1);
		event.callBackToMainThread();
		module.endExecute();
	}
	
}
