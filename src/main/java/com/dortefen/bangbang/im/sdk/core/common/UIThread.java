/*
 * Posts runnables to the main thread through one Handler on the app's main looper, created lazily
 * on first call; a null runnable is not posted.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.os.Handler;

import com.dortefen.bangbang.im.sdk.core.IMDevice;

public class UIThread {
	private static Handler mainHandler;

	public static void runOnUiThread(Runnable pRunnable) {
		if (mainHandler == null) {
			synchronized (Handler.class) {
				if (mainHandler == null) {
					mainHandler = new Handler(
							IMDevice.getAppContext().getMainLooper());
				}
			}
		}
		if (pRunnable != null) {
			mainHandler.post(pRunnable);
		}
	}
}
