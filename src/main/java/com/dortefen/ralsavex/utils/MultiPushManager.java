/*
 * Configures and starts the push library, using the device ID as both device ID and alias. The
 * logger it installs drops plain log calls. It forwards only non-empty trace messages to
 * LegoUtils.trace, along with the throwable's text or an empty string.
 */
package com.dortefen.ralsavex.utils;

import android.text.TextUtils;

import com.dortefen.ralsavex.push.PushConfig;
import com.dortefen.ralsavex.push.PushManager;
import com.dortefen.ralsavex.push.core.ZZLogImpl;

public final class MultiPushManager {

	public static void initialize() {
		String uid = AndroidUtil.getDeviceID();
		PushConfig.Builder builder = PushConfig
				.newBuilder(AppUtils.context)
				.setDebug(false)
				.setDevicesID(uid)
				// 设置设备ID
				.setAlias(uid)
				// 设置设备别名
				.setPushId("7")
				.setMiPush("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
		PushManager.setLogger(AppUtils.context, new ZZLogImpl() {

			@Override
			public void log(String msg) {
			}

			@Override
			public void log(String msg, Throwable throwable) {
			}

			@Override
			public void trace(String msg, Throwable throwable) {
				if (!TextUtils.isEmpty(msg)) {
					LegoUtils.trace("PAGEPUSH", "PUSHTRACE", msg,
							throwable == null ? "" : throwable.toString());
				}
			}
		});
		PushManager.initialize(AppUtils.context, builder.build(), false);
	}

	public static void initServer() {
		PushManager.initServer();
	}
}
