/*
 * Retries a login on a timer with back-off. startService resets the counters and registers an
 * Alarm under TAG with CHECK_INTERVAL. On each tick, shouldTryLogin allows and records an attempt
 * only when enough time has passed for the current attempt count. startLogin then calls
 * LoginInfo.login with a new Volley request queue. stopService unregisters the alarm and resets
 * the same state.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.alarm.Alarm;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;

public class ImSDKLoginProxy {

	private final String TAG = getClass().getSimpleName();

	private static ImSDKLoginProxy mProxy;

	private boolean isInitial = false;

	/**
	 * Lazily creates one shared instance; the method is synchronized so concurrent first calls
	 * cannot create two.
	 */
	public static synchronized ImSDKLoginProxy getInstance() {
		if (mProxy == null) {
			mProxy = new ImSDKLoginProxy();
		}
		return mProxy;
	}

	public ImSDKLoginProxy() {
	}

	private final int CHECK_INTERVAL = 60 * 1000;

	private int tryCounts = 0;

	private long lastTryTime = 0;

	/**
	 * Each row holds an attempt count below which it applies and a minimum gap in milliseconds;
	 * rows are checked in order.
	 */
	private final int[][] RETRY_TIME_LIMIT = {
			{5, 30 * 1000 }, // 5次时间间隔30s
			{8, 60 * 1000 }, // 8次时间间隔1min
			{11, 60 * 3 * 1000 }, // 11次时间间隔3min
			{Integer.MAX_VALUE, 60 * 5 * 1000 } // 无限量时间间隔5min
	};

	/**
	 * lastTryTime starts at 0, so the first tick after startService always passes. With tryCounts
	 * 3 and 40 s since the last try, row one matches (3 < 5 and 40 s ≥ 30 s). With tryCounts 6 and
	 * 40 s, row one fails on the count and the later rows fail on the gap, so no attempt is made.
	 */
	private boolean shouldTryLogin() {
		boolean result = false;
		long currentTime = System.currentTimeMillis();
		long subTime = currentTime - lastTryTime;
		for (int i = 0; i < RETRY_TIME_LIMIT.length; i++) {
			if (tryCounts < RETRY_TIME_LIMIT[i][0] && subTime >= RETRY_TIME_LIMIT[i][1]) {
				result = true;
				break;
			}
		}
		if (result) {
			tryCounts++;
			lastTryTime = System.currentTimeMillis();
		}
		Logger.d(TAG, "shouldTryLogin:" + result + " counts:" + tryCounts + " lastTime:" + lastTryTime);
		return result;
	}

	private void startLogin() {
		LoginInfo.getInstance().login("ImSDKLoginProxy", Volley.newRequestQueue(AppUtils.context), AppUtils.context);
		Logger.d(TAG, "startLogin counts:" + tryCounts + " lastTime:" + lastTryTime);
	}

	public boolean isInitial() {
		return isInitial;
	}

	public void startService() {
		Logger.d(TAG, "startService");
		tryCounts = 0;
		lastTryTime = 0;
		// Unregistering first keeps a repeated startService from leaving a second alarm under the
		// same tag.
		Alarm.getInstance().unregisterAlarm(TAG);
		Alarm.getInstance().registerAlarm(TAG, CHECK_INTERVAL,
				new Alarm.OnTimeListener() {
					@Override
					public void onAlarmTiming() {
						boolean isLogin = shouldTryLogin();
						if (isLogin) {
							startLogin();
						}
					}
				});
		isInitial = true;
	}

	public void stopService() {
		Logger.d(TAG, "stopService");
		Alarm.getInstance().unregisterAlarm(TAG);
		tryCounts = 0;
		lastTryTime = 0;
		isInitial = false;
	}
}
