/*
 * Turns the checkMobile reply into the MapFlagEvent's flag, then sends the event back to the main
 * thread and ends the module's execution.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.event.profile.MapFlagEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.BindStatVo;

class CheckMobileResponse  extends ZZStringResponse{

	 final CheckMobileModule module;
	 final MapFlagEvent event;
	
	CheckMobileResponse(CheckMobileModule module, Class clazz, MapFlagEvent event) {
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
			// Only a parsed reply sets the flag. On a null result, a failure or an error, the flag
			// keeps whatever value the event already held.
			event.setFlag(userCheckVo.isBind());
			DebugLog.log(userCheckVo.toString());
		} 
		// The main-thread callback runs on every outcome, always before endExecute.
		event.callBackToMainThread();
		module.endExecute();
	}

	@Override
	public void onFail(String description) {
		DebugLog.log(description);
		event.callBackToMainThread();
		module.endExecute();
	}

	@Override
	public void onError(VolleyError error) {
		DebugLog.log(error.toString());
		event.callBackToMainThread();
		module.endExecute();
	}

}
