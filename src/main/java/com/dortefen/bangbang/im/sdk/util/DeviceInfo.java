/*
 * Reads device facts: the app's version name, whether external storage is mounted, and a device
 * identifier that stays the same across calls and, through preferences, across restarts.
 * getDeviceId2 tries, in order, the in-memory cache, the saved device_id preference, the Android
 * ID, the telephony device ID, and finally a random UUID.
 */
package com.dortefen.bangbang.im.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;
import com.dortefen.ralsavex.utils.PreferenceUtil;

/**
 * @filename DeviceInfo.java
 * @描述 设备信息工具
 */
public class DeviceInfo {
	/**
	 * Process-wide cache of the identifier; once it is set, getDeviceId2 returns it without
	 * reading preferences again.
	 */
	private static String deviceId;
	private static int placeholderState = -1;

	public static String getAppVersionName(Context context) {
		String appVersionName = "";

		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			appVersionName = packageInfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e) {
		}
		// Stays an empty string when the package manager cannot find this app's own package.
		return appVersionName;
	}

	public static boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getDeviceId2(Context context)
	{
		if (deviceId == null) {
			// 优先读取已保存的DeviceId
			String tmp = PreferenceUtil.getInstance().getString2(context, "device_id");
			if (!TextUtils.isEmpty(tmp)) {
				deviceId = tmp;
			}
			else {
				try {
					String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
					// android_id为空或已知的无效值时改用imei，取不到再用随机UUID
					if (TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)) {
						TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
						String deviceDeviceId = telephonyManager.getDeviceId();
						if (!TextUtils.isEmpty(deviceDeviceId)) {
							deviceId = deviceDeviceId;
						}
						else {
							deviceId = UUID.randomUUID().toString();
						}
					}
					else {
						deviceId = androidId;
					}

				}
				catch (Exception e) {
					e.printStackTrace();
					deviceId = UUID.randomUUID().toString();
				}
				// Only a newly derived value is saved; a value read from preferences is not
				// rewritten. Because a random UUID is saved too, later runs keep returning it
				// instead of retrying the hardware IDs.
				PreferenceUtil.getInstance().putValue(context, "device_id", (Object) deviceId);
			}
		}
		return deviceId;
	}
}
