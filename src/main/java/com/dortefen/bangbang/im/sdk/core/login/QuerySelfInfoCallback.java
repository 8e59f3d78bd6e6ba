/*
 * Handles the reply to the logged-in user's own profile query during login. A reply with at least
 * one result copies selected fields of the first result into the LoginUserManager singleton and
 * then reports success through the proxy. An error, a null or wrongly typed reply, or an empty
 * result list instead reports a LoginException with code 5.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.user.UserInfoValue;
import com.belnotec.bean.user.UserQueryResponse;
import com.belnotec.bean.user.UserQueryResults;
import com.belnotec.logic.ResultCallback;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginUserManager;

import java.util.List;

/**
 * 查询登录用户信息的回调
 */
class QuerySelfInfoCallback implements ResultCallback {
	
	final LoginProxy proxy;

	QuerySelfInfoCallback(LoginProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public void onError(int errorCode) {
		// The server's error code travels inside the exception next to the fixed code 5, so
		// listeners can tell this failure apart from an empty reply.
		proxy.onLoginFailed(new LoginException(5, errorCode));
	}

	@Override
	public void onSuccess(BaseCallbackEntity t) {
		SdkLogger.debug("IMSDKLoginProxy", "finish querySelfInfo");
		if (t != null && t instanceof UserQueryResponse) {
			List<UserQueryResults> resultList = ((UserQueryResponse) t)
					.getList();
			// Only the first result is read; any further results are ignored.
			if (resultList.size() > 0) {
				List<UserInfoValue> userInfoList = resultList.get(0)
						.getFieldResults();
				for (UserInfoValue userInfo : userInfoList) {
					if (userInfo == null)
						continue;
					// Field 2 fills the nickname, 3 the user name and 23 the real name. Other
					// fields, and null entries, are skipped without error.
					switch (userInfo.getField()) {
					case 2:
						LoginUserManager.getInstance().setUserNickName(
								userInfo.getInfoValue());
						break;
					case 3:
						LoginUserManager.getInstance().setUserName(
								userInfo.getInfoValue());
						break;
					case 23:
						LoginUserManager.getInstance().setUserRealName(
								userInfo.getInfoValue());
						break;
					}
				}
				// Success is reported even if none of the three fields was present, in which case
				// the manager keeps whatever values it held before.
				proxy.loginSuccess();
			} else {
				proxy.onLoginFailed(new LoginException(5));
			}
		} else {
			proxy.onLoginFailed(new LoginException(5));
		}
	}

}
