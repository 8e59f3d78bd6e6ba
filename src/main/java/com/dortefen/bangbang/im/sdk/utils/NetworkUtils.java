/*
 * Answers whether the device currently has a connected network by asking the Android
 * ConnectivityManager for the active network's NetworkInfo.
 */
package com.dortefen.bangbang.im.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
	private NetworkUtils() {
	}

	/**
	 * 获取当前活动网络信息
	 * 
	 * @param context
	 * @return 当前活动网络的NetworkInfo，如果返回null,则代表无网络
	 */
	private static NetworkInfo getNetworkInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo is null when no network is active.
		NetworkInfo activeInfo = cm.getActiveNetworkInfo();
		return activeInfo;
	}

	/**
	 * 根据网络类型获取网络信息
	 * 
	 * @param context
	 * @param networkType
	 *            ConnectivityManager.*, 0代表mobile network 1代表Wifi
	 * @return
	 */
	private static NetworkInfo getNetworkInfo(Context context, int networkType) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getNetworkInfo(networkType);
		return info;
	}

	/**
	 * 判断网络连接是否正常
	 * 
	 * @param context
	 * @return
	 */
	public static Boolean getIsNetworkConnected(Context context) {
		// A null context reports no connection instead of failing.
		if (context == null) {
			return false;
		}
		NetworkInfo info = getNetworkInfo(context);
		// True only when an active network exists and reports itself connected; the result is
		// autoboxed to Boolean.
		return info != null && info.isConnected() ? true : false;
	}
}
