/*
 * Static entry point to the IM SDK. init stores the application Context, sets up AlarmScheduler
 * and hands a SessionConfig to SdkConfig. login wraps the caller's LoginCallback in an
 * IOnLoginListener and starts a LoginProxy, and logout runs a LogoutTask. The Context and the
 * initialized flag are process-wide static state, read back through getAppContext and
 * isInitialized.
 */
package com.dortefen.bangbang.im.sdk.core;

import android.content.Context;

import com.dortefen.bangbang.im.sdk.b.SdkConfig;
import com.dortefen.bangbang.im.sdk.a.AlarmScheduler;
import com.dortefen.bangbang.im.sdk.core.session.LogoutCallback;
import com.dortefen.bangbang.im.sdk.core.session.LogoutTask;
import com.dortefen.bangbang.im.sdk.core.session.SessionConfig;
import com.dortefen.bangbang.im.sdk.core.common.server.ServerCacheCleaner;
import com.dortefen.bangbang.im.sdk.core.login.LoginCallback;
import com.dortefen.bangbang.im.sdk.core.login.LoginParams;
import com.dortefen.bangbang.im.sdk.core.login.LoginProxy;
import com.dortefen.bangbang.im.sdk.core.login.IOnLoginListener;
import com.dortefen.bangbang.im.sdk.core.login.LoginException;
import com.dortefen.bangbang.im.sdk.core.login.LoginResult;

/*
 * sdk 入口
 */
public class ImSdk {

	/**
	 * Set only by init and never cleared in this class, not even by logout.
	 */
	private static boolean initialized = false;
	private static Context appContext;

	public static void init(Context applicationContext, SessionConfig sessionConfig) {
		if (applicationContext == null) {
			throw new IllegalArgumentException("Application is null !");
		}
		// A null argument throws before any state changes; until init gets here, getAppContext
		// returns null.
		appContext = applicationContext;
		AlarmScheduler.getInstance().init(appContext);
		
		// This is set before applyConfig, so isInitialized already reports true if applyConfig
		// throws; if AlarmScheduler throws, it stays false.
		initialized = true;
		
		SdkConfig.applyConfig(sessionConfig);
	}

	public static void logout(LogoutCallback callback) {
		new LogoutTask(callback).execute();
	}
	
	/**
	 * Each listener event is forwarded to the matching LoginCallback method; a null callback is
	 * allowed, and events are then dropped.
	 */
	public static void login(LoginParams loginParams, final LoginCallback loginCallback){
		LoginProxy loginProxy = new LoginProxy(loginParams, new IOnLoginListener() {
			@Override
			public void onLoginSuccess(LoginResult result) {
				if (loginCallback != null) loginCallback.onLoginStatus(result);
			}

			@Override
			public void onLoginFailed(LoginException error) {
				if (loginCallback != null) loginCallback.onLoginError(error);
			}

			@Override
			public void onSocketConnected(long timeCost) {
				if (loginCallback != null) loginCallback.onLoginTimeCost(timeCost);
			}
		});
		// Login starts at once; nothing here checks that init has run.
		loginProxy.startLogin();
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static Context getAppContext() {
		return appContext;
	}
	
	/**
	 * Deletes the IM server cache file (ServerCacheCleaner.deleteCacheFile) and returns what it reports:
	 * the bytes still on disk after a failed delete, else 0.
	 */
	public static long getServerTime() {
		long time = 0L;
		time += ServerCacheCleaner.deleteCacheFile();
		return time;
	}
}
