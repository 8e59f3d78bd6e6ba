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

/*
 * sdk 入口
 */
public class ImSdk {

	/**
	 * Set by init and never reset in this class, so it stays true after logout.
	 */
	private static boolean initialized = false;
	private static Context appContext;

	/**
	 * A null context throws before any state changes. The flag is set before the config is
	 * applied, so isInitialized() already reports true while applyConfig runs.
	 */
	public static void init(Context applicationContext, SessionConfig sessionConfig) {
		if (applicationContext == null) {
			throw new IllegalArgumentException("Application is null !");
		}
		appContext = applicationContext;
		AlarmScheduler.getInstance().init(appContext);
		
		initialized = true;
		
		SdkConfig.applyConfig(sessionConfig);
	}

	public static void logout(LogoutCallback callback) {
		new LogoutTask(callback).execute();
	}
	
	public static void login(LoginParams loginParams, LoginCallback loginCallback){
		LoginProxy loginProxy = new LoginProxy(loginParams, loginCallback);
		loginProxy.login();
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static Context getAppContext() {
		return appContext;
	}
	
	/**
	 * The result is 0 plus the cached value, so it equals whatever ServerCacheCleaner reports.
	 */
	public static long getServerTime() {
		long time = 0L;
		time += ServerCacheCleaner.getServerTime();
		return time;
	}
}
