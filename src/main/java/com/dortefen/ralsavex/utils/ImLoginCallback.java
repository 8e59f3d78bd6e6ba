/*
 * Handles the IM SDK login outcome for the app. On success it stops LoginRetryManager, sets up
 * push listening, marks the current user, forwards to the wrapped LoginCallback and initializes
 * ChatDraftManager. On failure it may start the retry service, still sets up push listening,
 * forwards the error and initializes ChatDraftManager. Each outcome is also logged and tracked as
 * a LegoUtils event.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.bangbang.im.sdk.b.SessionInfo;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginUserManager;
import com.dortefen.bangbang.im.sdk.core.login.EmptyLoginListener;
import com.dortefen.bangbang.im.sdk.core.login.LoginCallback;
import com.dortefen.bangbang.im.sdk.core.login.LoginException;
import com.dortefen.bangbang.im.sdk.core.login.LoginParams;
import com.dortefen.bangbang.im.sdk.core.login.LoginProxy;
import com.dortefen.bangbang.im.sdk.core.login.LoginResult;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

final class ImLoginCallback extends EmptyLoginListener {

	final LoginCallback listener;
	final LoginParams params;
	ImLoginCallback(LoginCallback listener, LoginParams params) {
		this.listener = listener;
		this.params = params;
		// 引用Hack类，供hackdex使用
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onLoginStatus(LoginResult result) {
		Logger.log("BUGFIX", "IMSDK Login successed");
		LoginRetryManager.getInstance().stopService();
		PushMessageUtils.initPushListener(AppUtils.context);
		String currentLoginUserName = LoginInfo.getInstance().getUserName();
		if (!StringUtils.isEmptyOrNull(currentLoginUserName)) {
			// Skipped when no user name is stored, leaving LoginUserManager's current user as it
			// was.
			LoginUserManager.getInstance().setCurrentUser(currentLoginUserName);
		}
		if (listener != null) {
			listener.onLoginStatus(result);
		}
		releaseLoginWait();
		LegoUtils.trackEvent("PAGEIMSDK", "IMSDKLOGINSUCCESS");
	}

	@Override
	public void onLoginError(LoginException e) {
		Logger.logWithDetail("BUGFIX", "IMSDK Login failed ErrorMsg", e.getCode() + ":" + e.getMessage());
		// The retry service starts only when LoginProxy.isUserInfoValid returns false for these
		// params and this error, and only if it is not already running, so a failure while it runs
		// does not restart it.
		if (!LoginProxy.isUserInfoValid(params, e) && !LoginRetryManager.getInstance().isRunning()) {
			LoginRetryManager.getInstance().startService();
		}
		PushMessageUtils.initPushListener(AppUtils.context);
		if (listener != null) {
			listener.onLoginError(e);
		}
		releaseLoginWait();
		LegoUtils.trackEventWithParam("PAGEIMSDK", "IMSDKLOGINFAIL", "ErrorMsg", e.getCode() + ":" + e.getMessage());
		// Codes 3 and 12 add an extra connection event: 3 carries the session user name and type,
		// 12 a fixed server-list address; other codes add none.
		switch (e.getCode()) {
			case 3:
				LegoUtils.trackEventWithParam("IMCONNECTION", "IMCONNECTFAILED", "v0", SessionInfo.getInstance().getUserName() + ":" + SessionInfo.getInstance().getUserType());
				break;
			case 12:
				LegoUtils.trackEventWithParam("IMCONNECTION", "GETSERVERLIST", "v0", "http://www.market.example/server/server_new.xml");
				break;
		}
	}

	@Override
	public void onLoginTimeCost(long cost) {
		// Reports the login time cost together with the session's user name and type, joined by a
		// colon.
		LegoUtils.trackEventWithTwoParams("IMCONNECTION", "IMCONNECTTIME", "time", String.valueOf(cost), "server", SessionInfo.getInstance().getUserName() + ":" + SessionInfo.getInstance().getUserType());
	}

	private void releaseLoginWait() {
		ChatDraftManager.getInstance().init();
	}
}
