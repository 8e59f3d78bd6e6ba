/*
 * Holds network and photo settings shared across the app as static fields. applyNetworkConfig
 * reads the current connection and sets isWifi and the photo limits: 250x280 at quality 40 on
 * Wi-Fi, and 180x200 at quality 30 otherwise. When a Wi-Fi connection drops, a tip is shown once
 * and a preference records that it was shown.
 */
package com.dortefen.ralsavex;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.SystemUtil;

public final class NetworkConfig {
	public static boolean isWifi = false;
	public static String transferUrl = "http://shop.example/zz/transfer/";
	public static String secureTransferUrl = "https://shop.example/zzx/transfer/";
	/**
	 * Base of the transfer host's paths, the same value as transferUrl (for example
	 * transferHostname + "pushconfig").
	 */
	public static String transferHostname = transferUrl;
	public static int defaultPageSize = 20;
	public static String sourceKey = "ZZ_SOURCE_KEY";
	public static int timeoutMillis = 50000;
	public static long cacheExpiryMillis = 600000;
	public static long pollIntervalMillis = 60000;
	public static int photoMaxWidth = 250;
	public static int photoMaxHeight = 280;
	public static int photoQuality = 40;
	public static int requestTimeoutMillis = 5000;

	static {
		Class<Hack> hackClass = Hack.class;
	}

	public static void applyNetworkConfig(){
		if(SystemUtil.isWifiConnected()) {
			isWifi = true;
			photoMaxWidth = 250;
			photoMaxHeight = 280;
			photoQuality = 40;
		} else {
			// isWifi still holds the previous call's result at this point. The tip therefore needs
			// an earlier Wi-Fi reading, and a first call made off Wi-Fi shows nothing.
			if(isWifi && !PreferenceHelper.getInstance().getBoolean("HAS_SHOW_WIFI_CHANGE_TIP", false)){
				Crouton.makeText(AppUtils.appContext.getResources().
						getString(R.string.a07), Style.INFO).show();
				PreferenceHelper.getInstance().putBoolean2("HAS_SHOW_WIFI_CHANGE_TIP", true);
			}
			isWifi = false;
			photoMaxWidth = 180;
			photoMaxHeight = 200;
			photoQuality = 30;
		}
	}
}
