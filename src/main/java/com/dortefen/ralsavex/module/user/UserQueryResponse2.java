/*
 * Handles the user query reply. A parsed UserVo is stored on the event. When the event had no
 * label, the same UserVo also replaces the locally kept user and a new SimpleProfileEvent is
 * registered. Success, failure and error all end with module.finish, so the event is finished even
 * when no user was set.
 */
package com.dortefen.ralsavex.module.user;

import com.dortefen.ralsavex.event.profile.SimpleProfileEvent;
import com.dortefen.ralsavex.event.profile.UserProfileEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.vo.UserVo;

class UserQueryResponse2 extends ZZStringResponse{

	final UserQueryModule module;
	final UserProfileEvent event;

	UserQueryResponse2(UserQueryModule module, Class clazz, UserProfileEvent event) {
		super(clazz);
		this.module = module;
		this.event = event;
	}

	@Override
	public void onSuccess(Object result) {
		handleUser((UserVo) result);
	}

	public void handleUser(UserVo userVo) {
		DebugLog.log(userVo);
		if (userVo != null) {
			// Only the current user's own profile (no uid given) updates the local user
			if (event.label == null || event.label.isEmpty()) {
				
				UserManager.getInstance().updateUser(userVo);

				SimpleProfileEvent simpleEvent = new SimpleProfileEvent();
				// The profile event is registered only after the local user has been updated.
				EventManager.register2(simpleEvent);
			}
			// The user is set for any label, so a query for another uid also returns that profile
			// through the event.
			event.setUser(userVo);
		}
		DebugLog.log("UserModule_onSuccess");
		module.finish(event);
	}

	@Override
	public void onFail(String description) {
		DebugLog.log("UserModule_onFail " + description);
		// On a failure or an error the event is finished with no user set.
		module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		DebugLog.log("UserModule_onError " + error.toString());
		module.finish(event);
	}

}
